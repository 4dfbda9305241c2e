/*
 * Closes the pay popup on click, with no callback run afterwards.
 */
package app.pay;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final WechatPayPopupWindow dialog;

    public PopupDismissClickListener(WechatPayPopupWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
