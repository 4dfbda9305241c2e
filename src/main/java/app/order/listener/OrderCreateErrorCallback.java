/*
 * Error consumer for requests made from the first order-creation screen. It only toasts the
 * Throwable's message and leaves the form and its pending request untouched.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateErrorCallback implements Consumer<Object> {
    public final OrderCreateFirstActivity activity;

    public OrderCreateErrorCallback(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderCreateFirstActivity this$0 = this.activity;
        Throwable error = (Throwable) obj;
        this$0.showToast(error.getMessage());
    }
}
