/*
 * Shows the message of a failed fault-list request as a global toast. One shared, stateless
 * INSTANCE serves all callers.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class FaultListErrorConsumer implements Consumer {
    public static final FaultListErrorConsumer INSTANCE = new FaultListErrorConsumer();

    @Override
    public final void accept(Object value) {
        // The value must be a Throwable, or this cast throws ClassCastException.
        Throwable it = (Throwable) value;
        CommonUtilsKt.showGlobalToast(it.getMessage());
    }
}
