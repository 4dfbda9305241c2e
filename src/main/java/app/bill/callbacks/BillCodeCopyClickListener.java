/*
 * Copies the bill code of the detail it was built with to the clipboard, using the bill detail
 * screen as the context; a reloaded detail needs a new listener to copy the new code.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.bean.response.BillDetailResp;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 账单号-复制
 */
public final class BillCodeCopyClickListener implements View.OnClickListener {
    private final BillDetailResp data;
    private final BillDetailActivity activity;

    public BillCodeCopyClickListener(BillDetailResp data, BillDetailActivity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BillDetailResp resp = this.data;
        BillDetailActivity billDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(resp, "$data");
        Intrinsics.checkNotNullParameter(billDetailActivity, "this$0");
        CommonUtilsKt.copyToClipboard(resp.getBillCode(), billDetailActivity);
    }
}
