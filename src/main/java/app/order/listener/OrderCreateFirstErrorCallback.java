/*
 * RxJava error consumer for the first order-creation step; it shows the throwable's message as a
 * toast on the activity it was built with.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateFirstErrorCallback implements Consumer<Throwable> {
    private final OrderCreateFirstActivity activity;

    public OrderCreateFirstErrorCallback(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        activity.showToast(t.getMessage());
    }
}
