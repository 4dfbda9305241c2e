/*
 * Handles the pay code request: on success it opens PayQrcodeActivity with the returned code URL,
 * bill number and amount; otherwise it toasts the server message.
 */
package app.bill.callbacks;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillPayQrcodeHandler implements Consumer<BaseResp<String>> {
    public final BillPayActivity activity;
    public final String billNo;
    public final String payAmount;

    public BillPayQrcodeHandler(BillPayActivity activity, String billNo, String payAmount) {
        this.activity = activity;
        this.billNo = billNo;
        this.payAmount = payAmount;
    }

    @Override
    public final void accept(BaseResp<String> it) {
        if (it.isSuccess()) {
            String codeUrl = it.getData();
            Intent intent = new Intent();
            intent.putExtra("codeUrl", codeUrl);
            // The keys differ from the field names: billNo is sent as billCode and payAmount as
            // billAmount, and the receiving screen must read these keys.
            intent.putExtra("billCode", billNo);
            intent.putExtra("billAmount", payAmount);
            intent.setClass(activity, PayQrcodeActivity.class);
            // The pay screen is not finished, so the user returns to it from the QR code screen.
            activity.startActivity(intent);
        } else {
            activity.showToast(it.getMsg());
        }
    }
}
