/*
 * Reduces a failed request to its error text for a caller-supplied function; the function sees
 * only the message, which is null when the throwable carries none.
 */
package app.vehicle.callback;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the throwable's message on to the supplied function.
 */
public final class VehicleSearchFailCallback implements Consumer {
    public final Function1 onFail;

    public VehicleSearchFailCallback(Function1 fail) {
        this.onFail = fail;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(onFail, "$fail");
        onFail.invoke(error.getMessage());
    }
}
