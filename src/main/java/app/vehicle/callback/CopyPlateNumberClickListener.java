/*
 * When the copy button is clicked, copies the plate number shown in the bound view to the
 * clipboard, using the activity as context.
 */
package app.vehicle.callback;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityVehicleDetailBinding;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;

import app.util.CommonUtilsKt;

public final class CopyPlateNumberClickListener implements View.OnClickListener {
    public final ActivityVehicleDetailBinding binding;
    public final VehicleDetailActivity activity;

    @Override
    public final void onClick(View view) {
        ActivityVehicleDetailBinding binding = this.binding;
        VehicleDetailActivity this_  = this.activity;
        // The text is read at click time, so this copies whatever tvPlateNumber shows then, not a
        // value captured when the listener was built.
        CommonUtilsKt.copyToClipboard(binding.tvPlateNumber.getText().toString(), this_);
    }

    public CopyPlateNumberClickListener(ActivityVehicleDetailBinding activityVehicleDetailBinding ,VehicleDetailActivity actitvity )  {
        super();
        this.binding = activityVehicleDetailBinding;
        this.activity = actitvity;
    }

}
