/*
 * Handles a click by dismissing the held ControlPopupWindow and then running the rightClick
 * callback.
 */
package app.control.common;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissCallbackListener implements View.OnClickListener {
    public final ControlPopupWindow popup;
    public final Function0 rightClick;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(rightClick, "$rightClick");
        // Dismissal comes first, so the callback runs with the window already closed, and an
        // exception it throws cannot leave the popup showing.
        popup.dismiss();
        rightClick.invoke();
    }

    public PopupDismissCallbackListener(ControlPopupWindow popup,
            Function0 rightClick) {
        this.popup = popup;
        this.rightClick = rightClick;
    }
}
