/*
 * Shows the message of a failed control-list request as a global toast. One shared, stateless
 * INSTANCE serves every subscription.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ControlListErrorConsumer implements Consumer {
    public static final ControlListErrorConsumer INSTANCE = new ControlListErrorConsumer();

    @Override
    public final void accept(Object value) {
        // The value must be a Throwable, or this cast throws ClassCastException.
        Throwable it = (Throwable)value;
        CommonUtilsKt.showGlobalToast(it.getMessage());
    }
}
