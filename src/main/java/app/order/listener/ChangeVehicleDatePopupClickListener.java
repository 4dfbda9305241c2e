/*
 * Click handler that opens the change-vehicle screen's date popup as a drop-down below the
 * activity's bottom bar view rlBottom. The popup is read from the activity's changeDateWindow
 * field at click time, so the activity has to build that popup before the first click arrives.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeVehicleDatePopupClickListener implements View.OnClickListener {
    public final ChangeVehicleActivity activity;

    public ChangeVehicleDatePopupClickListener(ChangeVehicleActivity changeVehicleActivity) {
        this.activity = changeVehicleActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangeVehicleActivity changeVehicleActivity = this.activity;
        Intrinsics.checkNotNullParameter(changeVehicleActivity, "this$0");
        CommonDatePopupWindow commonDatePopupWindow = changeVehicleActivity.changeDateWindow;
        if (commonDatePopupWindow != null) {
            commonDatePopupWindow.showAsDropDown(changeVehicleActivity.getBinding().rlBottom);
        } else {
            // If the popup was never set, a Kotlin uninitialized-property exception is raised
            // instead of silently doing nothing; the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("changeDateWindow");
            throw null;
        }
    }
}
