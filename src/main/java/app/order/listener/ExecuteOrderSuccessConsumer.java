/*
 * Handles the reply of the execute-order request. On success it shows a toast, posts an
 * "orderListRefreshEvent" on the default EventBus, and reloads this order's detail; otherwise it
 * shows the server's message.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class ExecuteOrderSuccessConsumer implements Consumer<BaseResp<String>> {
    public final OrderDetailActivity activity;

    public ExecuteOrderSuccessConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResp<String> baseResp) {
        if (baseResp.isSuccess()) {
            activity.showToast("\u6267\u884c\u8ba2\u5355\u6210\u529f");
            // Subscribers on the default bus match on this key string, so it must stay in step
            // with them.
            EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
            activity.loadOrderDetail();
        } else {
            activity.showToast(baseResp.getMsg());
        }
    }
}
