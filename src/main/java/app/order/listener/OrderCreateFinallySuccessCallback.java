/*
 * Handles the order-creation response. On success it opens the success screen with the returned
 * order number, posts a list-refresh event and a finish event on the default EventBus, and then
 * finishes itself; on failure it shows the response message as a toast.
 */
package app.order.listener;

import android.content.Intent;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderCreateFinallySuccessCallback implements Consumer<BaseResp<String>> {
    private final OrderCreateFinallyActivity activity;

    public OrderCreateFinallySuccessCallback(OrderCreateFinallyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseResp<String> t) {
        if (t.isSuccess()) {
            // A successful response with null data throws NullPointerException here, before any
            // screen is opened or any event is posted.
            String orderNo = Objects.requireNonNull(t.getData());
            Intent intent = new Intent();
            intent.putExtra("orderNo", orderNo);
            intent.setClass(activity, OrderCreateSuccessActivity.class);
            activity.startActivity(intent);
            EventBus.getDefault().post(new EventBean<>("orderListRefreshEvent", "refresh"));
            EventBus.getDefault().post(new EventBean<>("orderCreateSuccess", "finish"));
            // The activity finishes only after the success screen has been started and both events
            // have been posted.
            activity.finish();
        } else {
            activity.showToast(t.getMsg());
        }
    }
}
