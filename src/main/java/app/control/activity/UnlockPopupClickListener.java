/*
 * Shows the activity's applyReasonWindow popup when the bound view is tapped, anchored below the
 * bottom button of the unlock layout.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityControlUnlockBinding;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockPopupClickListener implements View.OnClickListener {

    public final ControlUnlockActivity activity;

    @Override
    public final void onClick(View view) {
        ControlUnlockActivity unlockActivity = activity;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        // The window must be set on the activity before any tap; if it is still null, an
        // uninitialized-property exception is thrown and no popup appears.
        SingleSelectPopupWindow singleSelectPopupWindow = unlockActivity.applyReasonWindow;
        if (singleSelectPopupWindow != null) {
            singleSelectPopupWindow.showAsDropDown(((ActivityControlUnlockBinding) unlockActivity.getBinding()).btnBottom);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("singleSelectPopupWindow");
            throw null;
        }

    }

    public UnlockPopupClickListener(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
