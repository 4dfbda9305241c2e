/*
 * Error callback for an Rx stream on the change-vehicle screen. It shows the throwable's message
 * as a toast and does nothing else.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChangeVehicleErrorConsumer implements Consumer<Throwable> {
    public final ChangeVehicleActivity activity;

    public ChangeVehicleErrorConsumer(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable exception) {
        // getMessage may return null for some throwables.
        activity.showToast(exception.getMessage());
    }
}
