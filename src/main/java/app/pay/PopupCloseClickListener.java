/*
 * Closes the pay popup when its close button is clicked, running nothing else.
 */
package app.pay;

import android.view.View;

// ============ 关闭按钮 ============
public final class PopupCloseClickListener implements View.OnClickListener {
    public final WechatPayPopupWindow dialog;

    public PopupCloseClickListener(WechatPayPopupWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
