/*
 * Shared, stateless error callback that accepts a throwable and does nothing with it. Any request
 * it is attached to therefore fails without a toast or other visible effect.
 */
package app.delivery.detail;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
