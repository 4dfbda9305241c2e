/*
 * Shows the message of a failed vehicle-detail request through the activity's own showToast, not
 * the global toast that the list consumers use.
 */
package app.vehicle.callback;

import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class VehicleDetailErrorConsumer implements Consumer {
    public final VehicleDetailActivity activity;


    @Override
    public final void accept(Object value) {
        VehicleDetailActivity this_  = this.activity;
        Throwable it = (Throwable)value;
        // The value must be a Throwable, or this cast throws ClassCastException before any toast
        // appears.
        this_.showToast(it.getMessage());
    }

    public VehicleDetailErrorConsumer(VehicleDetailActivity actitvity )  {
        super();
        this.activity = actitvity;

    }



}
