/*
 * Handles a click by dismissing the held ControlPopupWindow, and does nothing else.
 */
package app.control.common;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupCloseListener implements View.OnClickListener {
    public final ControlPopupWindow popup;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismiss();
    }

    public PopupCloseListener(ControlPopupWindow popup) {
        this.popup = popup;
    }
}
