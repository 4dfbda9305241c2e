/*
 * Copies the bill's order number to the clipboard when the view is clicked, using the activity as
 * the context.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import app.util.CommonUtilsKt;

public final class BillDetailOrderNoClickListener implements View.OnClickListener {
    public final BillDetailResp billDetail;
    public final BillDetailActivity activity;

    public BillDetailOrderNoClickListener(BillDetailResp billDetail, BillDetailActivity activity) {
        this.billDetail = billDetail;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The order number is read at click time from the bill detail object passed in, not from
        // the clicked view.
        CommonUtilsKt.copyToClipboard(billDetail.getOrderNo(), activity);
    }
}
