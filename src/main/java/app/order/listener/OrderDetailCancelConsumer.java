/*
 * Handles the cancel-delivery response on the order detail screen. On success it toasts, posts
 * orderListRefreshEvent so subscribed list screens refresh, and reloads the detail in place
 * instead of closing the screen. On failure it only toasts the server message.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailCancelConsumer implements Consumer {
    public final OrderDetailActivity activity;

    public OrderDetailCancelConsumer(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        OrderDetailActivity orderDetailActivity = this.activity;
        BaseResp baseResp = (BaseResp) obj;
        Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
        if (baseResp.isSuccess()) {
            orderDetailActivity.showToast("取消交车成功");
            EventBus.getDefault().post(new EventBean("orderListRefreshEvent", "refresh"));
            // Reloading makes the open detail screen show the order's state after the cancel.
            orderDetailActivity.loadOrderDetail();
            return;
        }
        orderDetailActivity.showToast(baseResp.getMsg());
    }
}
