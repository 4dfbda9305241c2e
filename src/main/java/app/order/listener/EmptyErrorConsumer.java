/*
 * Shared Rx error handler; INSTANCE holds no state, so one object serves every subscription.
 */
package app.order.listener;

import io.reactivex.rxjava3.functions.Consumer;

// Errors are deliberately ignored.
public final class EmptyErrorConsumer implements Consumer<Throwable> {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void accept(Throwable t) {
    }
}
