/*
 * Button handler for the close-order confirmation dialog that OrderDetailCloseClickListener
 * builds. The left button has no action of its own. The right button sends a finishOrder request
 * for the order number of the detail captured at construction. The request gets ViewUtils' default
 * config and the shared ErrorHandlerTransformer. Success then goes to CloseOrderConsumer and
 * errors go to OrderDetailFailureCallback2, both bound to the same detail activity.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import app.util2.AppHelper;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util3.ViewUtils;

import java.util.Map;
import java.util.Objects;

public final class OrderCompleteDialogListener implements CommonAlertDialog.DialogClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public OrderCompleteDialogListener(OrderDetailActivity orderDetailActivity, OrderDetailResp orderDetailResp) {
        this.activity = orderDetailActivity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override // com.belbeza.huiguanche.component.CommonAlertDialog.DialogClickListener
    public void leftClick() {
    }

    @Override // com.belbeza.huiguanche.component.CommonAlertDialog.DialogClickListener
    public void rightClick() {
        OrderDetailActivity orderDetailActivity = this.activity;
        String orderNo = this.orderDetailResp.getOrderNo();
        Objects.requireNonNull(orderDetailActivity);
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        // The request map holds exactly two entries, access_token and orderNo. The token is read
        // when the button is pressed, not when the dialog was built, so a token refreshed in
        // between is the one sent.
        Pair[] pairs = {new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("orderNo", orderNo)};
        Map map = kotlin.collections.MapsKt.mapOf(pairs);
        io.reactivex.rxjava3.core.Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().finishOrder(map)).compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.\u2026s.exceptionTransformer())");
        observable.subscribe(new CloseOrderConsumer(orderDetailActivity), new OrderDetailFailureCallback2(orderDetailActivity), Functions.EMPTY_ACTION);
    }
}
