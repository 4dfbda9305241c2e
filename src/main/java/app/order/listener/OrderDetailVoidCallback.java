/*
 * Handles the void-order response. On success it shows a confirmation toast, posts a list-refresh
 * event on the default EventBus and reloads the order detail; otherwise it shows the response
 * message as a toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailVoidCallback implements Consumer<BaseResp<Object>> {
    private final OrderDetailActivity activity;

    public OrderDetailVoidCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseResp<Object> t) {
        if (t.isSuccess()) {
            activity.showToast("订单已作废");
            EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
            // The reload runs last, after the toast and the refresh event.
            activity.loadOrderDetail();
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
