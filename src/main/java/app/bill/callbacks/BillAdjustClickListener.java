/*
 * Opens BillAdjustActivity from the bill detail screen when its left bottom button is clicked,
 * passing the bill code and the bill's not-received amount as Intent extras under the keys
 * billCode and adjustAmount.
 */
package app.bill.callbacks;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 调账
 */
public final class BillAdjustClickListener implements View.OnClickListener {
    private final BillDetailActivity activity;
    private final BillDetailResp data;

    public BillAdjustClickListener(BillDetailActivity activity, BillDetailResp data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        BillDetailActivity billDetailActivity = this.activity;
        BillDetailResp resp = this.data;
        Intrinsics.checkNotNullParameter(billDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(resp, "$data");
        // The bill code comes from the activity's billCode field, not from the response; if that
        // field was never set, this throws UninitializedPropertyAccessException and no screen
        // opens.
        String billNo = billDetailActivity.billCode;
        if (billNo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billCode");
            throw null;
        }
        // The amount is taken from the detail captured when the listener was built, so it reflects
        // the last loaded response.
        String adjustAmount = resp.getNotReceivedAmount();
        Intrinsics.checkNotNullParameter(billDetailActivity, "context");
        Intrinsics.checkNotNullParameter(billNo, "billCode");
        Intrinsics.checkNotNullParameter(adjustAmount, "adjustAmount");
        Intent intent = new Intent();
        // Extras are looked up by key, so these keys have to stay in step with the code that reads
        // them in BillAdjustActivity.
        intent.putExtra("billCode", billNo);
        intent.putExtra("adjustAmount", adjustAmount);
        intent.setClass(billDetailActivity, BillAdjustActivity.class);
        billDetailActivity.startActivity(intent);
    }
}
