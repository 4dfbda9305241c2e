/*
 * Click handler that opens the activity's singleWindow popup as a drop-down anchored under the
 * binding's rlBottom view.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

public final class ChangeVehiclePopupClickListener implements View.OnClickListener {
    private final ChangeVehicleActivity activity;

    public ChangeVehiclePopupClickListener(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes getBinding() returns the change-vehicle layout binding; any other type
        // throws ClassCastException.
        activity.singleWindow.showAsDropDown(((ActivityChangeVehicleBinding) activity.getBinding()).rlBottom);
    }
}
