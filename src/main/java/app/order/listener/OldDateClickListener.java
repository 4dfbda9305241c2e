/*
 * Click handler on the change-vehicle screen that shows the activity's old-date popup, anchored
 * below the bottom layout rlBottom.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

public final class OldDateClickListener implements View.OnClickListener {
    public final ChangeVehicleActivity activity;

    public OldDateClickListener(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The field is read on each click, so whatever popup the activity holds at that moment is
        // the one shown.
        CommonDatePopupWindow oldDateWindow = activity.oldDateWindow;
        oldDateWindow.showAsDropDown(((ActivityChangeVehicleBinding) activity.getBinding()).rlBottom);
    }
}
