/*
 * Shows the message of a failed insurance-list request as a global toast. One shared, stateless
 * INSTANCE serves all subscriptions.
 */
package app.vehicle.callback;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class InsuranceListErrorConsumer implements Consumer {
    public static final InsuranceListErrorConsumer INSTANCE = new InsuranceListErrorConsumer();

    @Override
    public final void accept(Object value) {
        // The value must be a Throwable, or this cast throws ClassCastException.
        Throwable it = (Throwable) value;
        CommonUtilsKt.showGlobalToast(it.getMessage());
    }
}
