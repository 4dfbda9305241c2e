/*
 * Opens BillPayActivity from the bill detail screen's right bottom button, passing the captured
 * detail's bill code and not-received amount under the keys billNo and payAmount.
 */
package app.bill.callbacks;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 去收款
 */
public final class BillPayClickListener implements View.OnClickListener {
    private final BillDetailActivity activity;
    private final BillDetailResp data;

    public BillPayClickListener(BillDetailActivity activity, BillDetailResp data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        BillDetailActivity billDetailActivity = this.activity;
        BillDetailResp resp = this.data;
        Intrinsics.checkNotNullParameter(billDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(resp, "$data");
        // Unlike the adjust listener, the bill code is taken from the response, not from the
        // activity's billCode field.
        String billNo = resp.getBillCode();
        String payAmount = resp.getNotReceivedAmount();
        Intrinsics.checkNotNullParameter(billDetailActivity, "context");
        Intrinsics.checkNotNullParameter(billNo, "billNo");
        // A null code or amount throws here, before any Intent is built or started.
        Intrinsics.checkNotNullParameter(payAmount, "payAmount");
        Intent intent = new Intent();
        intent.putExtra("billNo", billNo);
        intent.putExtra("payAmount", payAmount);
        intent.setClass(billDetailActivity, BillPayActivity.class);
        billDetailActivity.startActivity(intent);
    }
}
