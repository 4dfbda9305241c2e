/*
 * Marker click handler for MonitorVehicleActivity: a tap on any marker shows the activity's
 * vehicle detail popup as a drop-down anchored to the map view from its binding.
 */
package app.monitor.activity.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.belbeza.huiguanche.databinding.ActivityVehicleMonitorBinding;
import com.belbeza.huiguanche.module.monitor.activity.MonitorVehicleActivity;

import app.monitor.vehicle.MonitorVehicleDetailPopup;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleMarkerClickListener implements AMap.OnMarkerClickListener {

    public final MonitorVehicleActivity activity;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        MonitorVehicleActivity monitorVehicleActivity = this.activity;
        Intrinsics.checkNotNullParameter(monitorVehicleActivity, "this$0");
        MonitorVehicleDetailPopup monitorVehicleDetailPopup = monitorVehicleActivity.presenter;
        if (monitorVehicleDetailPopup != null) {
            monitorVehicleDetailPopup.showAsDropDown(((ActivityVehicleMonitorBinding) monitorVehicleActivity.getBinding()).map);
            // Returning true reports the click as consumed, so AMap skips its default marker
            // handling.
            return true;
        }
        // A null popup throws instead of returning false, so a marker tap before the popup is
        // assigned crashes rather than being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        throw null;
    }


    public VehicleMarkerClickListener(MonitorVehicleActivity monitorVehicleActivity) {
        this.activity = monitorVehicleActivity;
    }
}
