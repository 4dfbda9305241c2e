/*
 * Error consumer for the change detail request. It switches the screen to its empty state and then
 * toasts the error message, so a failed load looks like a missing record plus a message.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderChangeErrorCallback implements Consumer<Object> {
    public final OrderDetailChangeActivity activity;

    public OrderChangeErrorCallback(OrderDetailChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderDetailChangeActivity this$0 = this.activity;
        Throwable th = (Throwable) obj;
        this$0.showEmptyState(true);
        this$0.showToast(th.getMessage());
    }
}
