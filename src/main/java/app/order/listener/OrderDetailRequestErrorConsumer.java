/*
 * Rx error handler for requests from the order detail screen. It shows the throwable's message,
 * which may be null, as a toast and does not retry or reload.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailRequestErrorConsumer implements Consumer<Throwable> {
    public final OrderDetailActivity activity;

    public OrderDetailRequestErrorConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
