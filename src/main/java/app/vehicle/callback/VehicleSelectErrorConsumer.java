/*
 * RxJava error callback that casts the emitted item to Throwable and passes it to
 * ViewUtils.invokeWithError, together with the captured onFail function and the literal "$fail".
 */
package app.vehicle.callback;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class VehicleSelectErrorConsumer implements Consumer {

    public final Function1 onFail;

    public VehicleSelectErrorConsumer(Function1 onFail) {
        this.onFail = onFail;
    }

    @Override
    public final void accept(Object obj) {
        Function1 onFail = this.onFail;
        Throwable error = (Throwable) obj;
        ViewUtils.invokeWithError(onFail, "$fail", error);
    }
}
