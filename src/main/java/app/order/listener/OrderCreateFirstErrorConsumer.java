/*
 * Error handler for requests on the first order creation screen: it shows the throwable's message
 * as a toast on that activity. Nothing on the screen is reset, so it keeps the state it had when
 * the request failed.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCreateFirstErrorConsumer implements Consumer {
    public final OrderCreateFirstActivity activity;

    public OrderCreateFirstErrorConsumer(OrderCreateFirstActivity orderCreateFirstActivity) {
        this.activity = orderCreateFirstActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        OrderCreateFirstActivity orderCreateFirstActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(orderCreateFirstActivity, "this$0");
        // A throwable without a message passes null to showToast, which then decides what appears.
        orderCreateFirstActivity.showToast(throwable.getMessage());
    }
}
