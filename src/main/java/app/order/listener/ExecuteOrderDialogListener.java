/*
 * Dialog listener behind the execute-order confirmation. The left button does nothing. The right
 * button sends a batch-execute request for this order, and ExecuteOrderSuccessConsumer and
 * ExecuteOrderErrorConsumer receive the outcome.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import app.util3.ViewUtils;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ExecuteOrderDialogListener implements CommonAlertDialog.DialogClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public ExecuteOrderDialogListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    /**
     * Nothing is done for the left button, so no request is made.
     */
    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        String orderNo = orderDetailResp.getOrderNo();
        Pair[] params = new Pair[2];
        // The access token is fetched at the moment of the click, not when the dialog was built.
        String accessToken = AppHelper.getAccessToken();
        params[0] = new Pair<>("access_token", accessToken);
        // The batch endpoint takes the key "orderNos". A single order number is sent as its value,
        // unlike the "orderNo" key used by the settlement request.
        params[1] = new Pair<>("orderNos", orderNo);
        Map map = MapsKt.mapOf(params);
        // withDefaultConfig wraps the API call first, then ErrorHandlerTransformer is applied to
        // it. The request starts only when subscribe is called below.
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().batchExecOrder(map))
                .compose(ErrorHandlerTransformer.instance);
        // On success the result goes to ExecuteOrderSuccessConsumer; on failure
        // ExecuteOrderErrorConsumer handles the error.
        observable.subscribe(new ExecuteOrderSuccessConsumer(activity), new ExecuteOrderErrorConsumer(activity),
                Functions.EMPTY_ACTION);
    }
}
