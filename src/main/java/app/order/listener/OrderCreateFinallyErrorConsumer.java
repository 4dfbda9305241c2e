/*
 * Rx error handler for the final order-creation screen that shows the throwable's message as a
 * toast. A throwable without a message passes null to showToast.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateFinallyErrorConsumer implements Consumer<Throwable> {
    public final OrderCreateFinallyActivity activity;

    public OrderCreateFinallyErrorConsumer(OrderCreateFinallyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
