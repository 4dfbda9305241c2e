/*
 * Closes the pay popup and then runs the rightClick callback when clicked.
 */
package app.pay;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissThenCallbackClickListener implements View.OnClickListener {
    public final WechatPayPopupWindow dialog;
    public final Function0 rightClick;

    public DismissThenCallbackClickListener(WechatPayPopupWindow dialog, Function0 rightClick) {
        this.dialog = dialog;
        this.rightClick = rightClick;
    }

    @Override
    public final void onClick(View it) {
        // Dismissing first means the callback always runs after the popup is closed.
        this.dialog.dismiss();
        this.rightClick.invoke();
    }
}
