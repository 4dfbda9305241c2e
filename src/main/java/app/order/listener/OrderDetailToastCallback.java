/*
 * RxJava error consumer for the order detail screen that shows the throwable's message as a toast
 * on the given activity.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailToastCallback implements Consumer<Throwable> {
    private final OrderDetailActivity activity;

    public OrderDetailToastCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
