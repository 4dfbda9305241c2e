/*
 * Handles the close-order response on the order detail screen.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

public final class CloseOrderConsumer implements Consumer<BaseResp<?>> {
    public final OrderDetailActivity activity;

    public CloseOrderConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResp<?> t) {
        // On success it shows a confirmation, posts "orderListRefreshEvent" so subscribed list
        // screens reload, and then reloads this screen's detail so the new status appears. On
        // failure it only shows the server message.
        if (t.isSuccess()) {
            activity.showToast("关闭订单成功");
            EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
            activity.loadOrderDetail();
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
