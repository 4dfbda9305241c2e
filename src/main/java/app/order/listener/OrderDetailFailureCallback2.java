/*
 * Error consumer for the order detail screen that behaves the same as OrderDetailErrorCallback. It
 * casts the item to Throwable and toasts its message, with no other state change.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailFailureCallback2 implements Consumer<Object> {
    public final OrderDetailActivity activity;

    public OrderDetailFailureCallback2(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final OrderDetailActivity this$0 = this.activity;
        Throwable it = (Throwable) obj;
        this$0.showToast(it.getMessage());
    }
}
