/*
 * Error consumer bound to the order detail screen. It toasts the failure message and changes
 * nothing else, and it receives errors from the settlement request sent by
 * CancelOrderDialogListener.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailErrorCallback implements Consumer<Object> {
    public final OrderDetailActivity activity;

    public OrderDetailErrorCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderDetailActivity this$0 = this.activity;
        Throwable it = (Throwable) obj;
        this$0.showToast(it.getMessage());
    }
}
