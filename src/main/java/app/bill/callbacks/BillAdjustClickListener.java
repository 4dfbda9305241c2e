package app.bill.callbacks;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import f.q.c.j_2;

/**
 * 调账
 */
public final class BillAdjustClickListener implements View.OnClickListener {
    private final BillDetailActivity activity;
    private final BillDetailResp data;

    /**
     * The adjustment amount handed on is the bill's outstanding amount from the detail response.
     */
    public BillAdjustClickListener(BillDetailActivity activity, BillDetailResp data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        BillDetailActivity billDetailActivity = this.activity;
        BillDetailResp resp = this.data;
        int i = BillDetailActivity.DEFAULT_VALUE;
        j_2.f(billDetailActivity, "this$0");
        j_2.f(resp, "$data");
        // The bill code is read from the activity field, not from the response; the field must
        // already be set, or this throws.
        String billNo = billDetailActivity.billCode;
        if (billNo == null) {
            j_2.m("billCode");
            throw null;
        }
        String adjustAmount = resp.getNotReceivedAmount();
        j_2.f(billDetailActivity, "context");
        j_2.f(billNo, "billCode");
        j_2.f(adjustAmount, "adjustAmount");
        Intent intent = new Intent();
        // The extra keys "billCode" and "adjustAmount" must match what BillAdjustActivity reads.
        intent.putExtra("billCode", billNo);
        intent.putExtra("adjustAmount", adjustAmount);
        intent.setClass(billDetailActivity, BillAdjustActivity.class);
        billDetailActivity.startActivity(intent);
    }
}
