/*
 * Stateless RxJava error consumer, shared through INSTANCE, that shows each Throwable's message as
 * an app-wide toast through showGlobalToast.
 */
package app.monitor.vehicle;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableToastConsumer implements Consumer {
    public static final ThrowableToastConsumer INSTANCE = new ThrowableToastConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(throwable.getMessage());
    }
}
