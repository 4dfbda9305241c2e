/*
 * Click handler on the bill creation success screen that shows the activity's popup anchored below
 * the btnWechat button.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityBillCreateSuccessBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;
import app.pay.WechatPayPopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后在微信按钮下方显示弹窗。
 */
public final class WechatPopupClickListener implements View.OnClickListener {
    public final BillCreateSuccessActivity activity;

    public WechatPopupClickListener(BillCreateSuccessActivity billCreateSuccessActivity) {
        this.activity = billCreateSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        BillCreateSuccessActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The popup field is read at click time; if it was never assigned, an
        // UninitializedPropertyAccessException is thrown and no popup appears.
        WechatPayPopupWindow wechatPayPopupWindow = activity.titleBar;
        if (wechatPayPopupWindow != null) {
            wechatPayPopupWindow.showAsDropDown(((ActivityBillCreateSuccessBinding) activity.getBinding()).btnWechat);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
    }
}
