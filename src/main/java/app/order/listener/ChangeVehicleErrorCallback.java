/*
 * RxJava error consumer for the change-vehicle screen; it shows the throwable's message as a toast
 * on the activity it was built with.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChangeVehicleErrorCallback implements Consumer<Throwable> {
    private final ChangeVehicleActivity activity;

    public ChangeVehicleErrorCallback(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
