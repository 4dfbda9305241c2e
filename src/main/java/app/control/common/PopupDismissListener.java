/*
 * Handles a click by dismissing the held ControlPopupWindow; its click behaviour matches
 * PopupCloseListener's.
 */
package app.control.common;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final ControlPopupWindow popup;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismiss();
    }

    public PopupDismissListener(ControlPopupWindow popup) {
        this.popup = popup;
    }
}
