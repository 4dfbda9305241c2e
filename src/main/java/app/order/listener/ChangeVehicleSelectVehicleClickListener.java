/*
 * Click handler on the change-vehicle screen that opens the vehicle selection screen. It attaches
 * a vehicle-list request under the "VehicleListReq" key, which the selection screen reads.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.VehicleListReq;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSelectActivity;

public final class ChangeVehicleSelectVehicleClickListener implements View.OnClickListener {
    public final ChangeVehicleActivity activity;

    public ChangeVehicleSelectVehicleClickListener(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        // Only the second field, "1", is set.
        intent.putExtra("VehicleListReq",
                new VehicleListReq(null, "1", null, null, null, null, null, null, null, null, null, null, null, null,
                null));
        // The target is set by class, so this is an explicit intent aimed at one screen.
        intent.setClass(activity, VehicleSelectActivity.class);
        activity.startActivity(intent);
    }
}
