/*
 * Pay-button handler that opens the payment screen through BillPayActivity.start with the bill's
 * code and its not-yet-received amount, using the adapter's context read at click time.
 */
package app.bill.list;

import android.view.View;

import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;

public final class BillPayClickListener implements View.OnClickListener {
    public final BillListAdapter adapter;
    public final BillListResp bill;

    @Override
    public final void onClick(View view) {
        BillPayActivity.start(adapter.getMContext(), bill.getBillCode(), bill.getNotReceivedAmount());
    }

    public BillPayClickListener(BillListAdapter adapter, BillListResp bill) {
        this.adapter = adapter;
        this.bill = bill;
    }
}
