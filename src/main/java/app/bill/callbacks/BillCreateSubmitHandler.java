/*
 * Handles the bill-creation response: on success it opens the success screen with the new bill
 * number and amount, then closes the create screen; on failure it toasts the message.
 */
package app.bill.callbacks;

import android.content.Intent;

import com.belbeza.huiguanche.bean.request.BillCreateReq;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillCreateSubmitHandler implements Consumer {
    public final BillCreateActivity activity;
    public final BillCreateReq request;

    public BillCreateSubmitHandler(BillCreateActivity activity, BillCreateReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        // This is an unchecked cast of the raw Consumer argument; any other emitted type throws
        // ClassCastException.
        BaseResp<String> it = (BaseResp<String>) obj;
        if (it.isSuccess()) {
            String billNo = it.getData();
            // The amount comes from the request that was sent, not from the response, and it is
            // passed under the key payAmount.
            String billAmount = request.getBillAmount();
            Intent intent = new Intent();
            intent.putExtra("billNo", billNo);
            intent.putExtra("payAmount", billAmount);
            intent.setClass(activity, BillCreateSuccessActivity.class);
            activity.startActivity(intent);
            // Finishing after the new screen starts keeps the create form off the back stack.
            activity.finish();
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
