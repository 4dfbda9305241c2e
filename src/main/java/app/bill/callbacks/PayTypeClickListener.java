/*
 * Click handler on the bill creation screen that shows the activity's single-select popup anchored
 * below the bottom bar view.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityBillCreateBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后在底部栏下方显示支付方式弹窗。
 */
public final class PayTypeClickListener implements View.OnClickListener {
    public final BillCreateActivity activity;

    public PayTypeClickListener(BillCreateActivity billCreateActivity) {
        this.activity = billCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        BillCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The popup is read from the activity on each click, so it must be assigned before the
        // first click. Otherwise an UninitializedPropertyAccessException is thrown and nothing is
        // shown.
        SingleSelectPopupWindow singleSelectPopupWindow = activity.typePopup;
        if (singleSelectPopupWindow != null) {
            singleSelectPopupWindow.showAsDropDown(((ActivityBillCreateBinding) activity.getBinding()).rlBottom);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payTypePopupWindow");
            throw null;
        }
    }
}
