/*
 * Shows the message of a failed repair-list request as a global toast. One shared, stateless
 * INSTANCE serves all callers.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class RepairListErrorConsumer implements Consumer {
    public static final RepairListErrorConsumer INSTANCE = new RepairListErrorConsumer();

    @Override
    public final void accept(Object value) {
        // The value must be a Throwable, or this cast throws ClassCastException.
        Throwable it = (Throwable) value;
        CommonUtilsKt.showGlobalToast(it.getMessage());
    }
}
