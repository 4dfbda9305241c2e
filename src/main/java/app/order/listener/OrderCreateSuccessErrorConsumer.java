/*
 * Rx error handler for the batch-execute request sent from the order-created screen. It shows the
 * throwable's message as a toast and leaves the screen open.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateSuccessErrorConsumer implements Consumer<Throwable> {
    public final OrderCreateSuccessActivity activity;

    public OrderCreateSuccessErrorConsumer(OrderCreateSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
