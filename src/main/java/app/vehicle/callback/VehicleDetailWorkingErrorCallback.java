/*
 * Stateless error handler that shows the throwable's message as a global toast; the single
 * INSTANCE can be shared across subscriptions.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class VehicleDetailWorkingErrorCallback implements Consumer {
    public static final VehicleDetailWorkingErrorCallback INSTANCE = new VehicleDetailWorkingErrorCallback();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(error.getMessage());
    }
}
