/*
 * Click handler on the order detail screen that posts the access token and order number to the
 * settlement-detail endpoint. Success goes to OrderDetailSettleConsumer and errors go to
 * OrderDetailErrorConsumer; completion is ignored through an empty action.
 */
package app.order.listener;

import android.view.View;

import app.util3.ViewUtils;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Asks the server whether the order can be settled; the reply goes to OrderDetailSettleConsumer
 * with the order number, so later steps act on that same order.
 */
public final class OrderExecuteClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public OrderExecuteClickListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public final void onClick(View it) {
        // The order number is read once and used both in the request and in the success consumer,
        // so the two always refer to the same order.
        String orderNo = orderDetailResp.getOrderNo();
        Pair[] params = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        params[0] = new Pair<>("access_token", accessToken);
        // This endpoint takes the singular key "orderNo", while the batch execute request uses
        // "orderNos".
        params[1] = new Pair<>("orderNo", orderNo);
        Map map = MapsKt.mapOf(params);
        // The default config is applied before the shared error transformer. Nothing is sent until
        // the subscribe call below.
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().orderSettlementDetail(map))
                .compose(ErrorHandlerTransformer.instance);
        // Each click subscribes again, so every tap sends its own request.
        observable.subscribe(new OrderDetailSettleConsumer(activity, orderNo),
                new OrderDetailErrorConsumer(activity), Functions.EMPTY_ACTION);
    }
}
