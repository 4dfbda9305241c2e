package app.order.listener;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the message of a request error on to the Kotlin handler it was given.
 */
public final class OrderSearchFailCallback implements Consumer<Throwable> {
    private final Function1<? super String, Unit> failHandler;

    public OrderSearchFailCallback(Function1<? super String, Unit> failHandler) {
        this.failHandler = failHandler;
    }

    @Override
    public void accept(Throwable t) {
        // The handler's Unit result is ignored; it only serves as the caller's callback.
        failHandler.invoke(t.getMessage());
    }
}
