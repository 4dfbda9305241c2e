/*
 * Error handler for order detail requests. It passes the detail activity, the label "this$0" and
 * the throwable to ViewUtils.showErrorToast, which decides how the error is shown.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.util3.ViewUtils;

public final class OrderDetailErrorConsumer implements Consumer {
    public final OrderDetailActivity activity;

    public OrderDetailErrorConsumer(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        OrderDetailActivity orderDetailActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        ViewUtils.showErrorToast(orderDetailActivity, "this$0", throwable);
    }
}
