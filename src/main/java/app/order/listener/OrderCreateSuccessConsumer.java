/*
 * Handles the batch-execute response on the order-created screen.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateSuccessConsumer implements Consumer<BaseResp<?>> {
    public final OrderCreateSuccessActivity activity;

    public OrderCreateSuccessConsumer(OrderCreateSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResp<?> t) {
        // On success it shows a toast and posts two events: one asks order lists to refresh and
        // "orderCreateSuccess" asks its listeners to finish. Then this screen closes. On failure
        // the server message is shown and the screen stays open.
        if (t.isSuccess()) {
            activity.showToast("订单执行成功");
            EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
            EventBus.getDefault().post(new EventBean<>("orderCreateSuccess", "finish"));
            activity.finish();
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
