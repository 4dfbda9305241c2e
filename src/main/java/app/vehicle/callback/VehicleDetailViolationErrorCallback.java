package app.vehicle.callback;

import app.util.CommonUtilsKt;
import e.a.a.e.b_2;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class VehicleDetailViolationErrorCallback implements b_2 {
    public static final VehicleDetailViolationErrorCallback INSTANCE = new VehicleDetailViolationErrorCallback();

    @Override
    public final void a(Object obj) {
        Throwable error = (Throwable) obj;
        // The throwable's message may be null; it is passed on as is.
        CommonUtilsKt.showMessage(error.getMessage());
    }
}
