/*
 * Rx error handler for loading the order detail screen. It shows the failure's message as a toast
 * and does nothing else to the screen.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailLoadErrorConsumer implements Consumer<Throwable> {
    public final OrderDetailActivity activity;

    public OrderDetailLoadErrorConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
