/*
 * Click handler on the payment screen. If the amount input is empty it shows a prompt toast and
 * stops; otherwise it shows the activity's popup anchored below the title view.
 */
package app.bill.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityBillPayBinding;
import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;
import app.pay.WechatPayPopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * 未输入收款金额时提示，否则在标题栏下方显示弹窗。
 */
public final class PayButtonClickListener implements View.OnClickListener {
    public final BillPayActivity activity;

    public PayButtonClickListener(BillPayActivity billPayActivity) {
        this.activity = billPayActivity;
    }

    @Override
    public final void onClick(View view) {
        BillPayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // TextUtils.isEmpty is true only for null or zero-length text, so whitespace-only input
        // such as ' ' passes and opens the popup.
        if (TextUtils.isEmpty(((ActivityBillPayBinding) activity.getBinding()).cetvPay.getInputStr())) {
            activity.showToast("请输入收款金额");
            return;
        }
        WechatPayPopupWindow wechatPayPopupWindow = activity.titleBar;
        if (wechatPayPopupWindow != null) {
            wechatPayPopupWindow.showAsDropDown(((ActivityBillPayBinding) activity.getBinding()).title);
        } else {
            // If the popup was never assigned, this throws and nothing is shown.
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
    }
}
