/*
 * Click handler on the change-vehicle screen that shows the activity's new-date popup, anchored
 * below the bottom layout rlBottom.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

public final class NewDateClickListener implements View.OnClickListener {

    public final ChangeVehicleActivity activity;

    public NewDateClickListener(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The field is read on each click, so whatever popup the activity holds at that moment is
        // the one shown.
        CommonDatePopupWindow newDateWindow = activity.newDateWindow;
        newDateWindow.showAsDropDown(((ActivityChangeVehicleBinding) activity.getBinding()).rlBottom);
    }
}
