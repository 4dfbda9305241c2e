/*
 * View click listener that holds a MonitorVehicleDetailPopup and dismisses it whenever the view it
 * is attached to is clicked; the clicked view itself is not read.
 */
package app.monitor.vehicle;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final MonitorVehicleDetailPopup popup;

    @Override
    public final void onClick(View view) {
        MonitorVehicleDetailPopup monitorVehicleDetailPopup = this.popup;
        Intrinsics.checkNotNullParameter(monitorVehicleDetailPopup, "this$0");
        monitorVehicleDetailPopup.dismiss();
    }


    public DismissClickListener(MonitorVehicleDetailPopup monitorVehicleDetailPopup) {
        this.popup = monitorVehicleDetailPopup;
    }
}
