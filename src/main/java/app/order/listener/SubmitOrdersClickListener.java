/*
 * Click handler on the order-created screen that sends the new order to the batch-execute
 * endpoint. Results go to OrderCreateSuccessConsumer and errors go to
 * OrderCreateSuccessErrorConsumer, both tied to the same activity.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;

import java.util.Map;
import java.util.Objects;

import app.util3.ViewUtils;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SubmitOrdersClickListener implements View.OnClickListener {
    public final OrderCreateSuccessActivity activity;
    public final String orderNo;

    public SubmitOrdersClickListener(OrderCreateSuccessActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(View v) {
        // A null order number throws here, before the request is built.
        Objects.requireNonNull(orderNo);
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("orderNos", orderNo));
        // Like the close-order call, the request goes through the shared default config and error
        // transformer before the two consumers are subscribed.
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().batchExecOrder(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(
                        new OrderCreateSuccessConsumer(activity),
                        new OrderCreateSuccessErrorConsumer(activity)
                );
    }
}
