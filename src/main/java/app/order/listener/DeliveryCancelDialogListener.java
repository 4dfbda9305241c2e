/*
 * Handles the buttons of the delivery confirmation dialog on the order detail screen. The right
 * button packs the access token and the order's delivery code into a parameter map. It then sends
 * the cancel-delivery call through the default view config and the shared error transformer. A
 * reply goes to OrderDetailCancelConsumer and an error to OrderDetailLoadErrorConsumer.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import java.util.Map;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;

/** 交车单确认弹框，确认后按交车单号提交请求 */
public final class DeliveryCancelDialogListener implements CommonAlertDialog.DialogClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp resp;

    public DeliveryCancelDialogListener(OrderDetailActivity activity, OrderDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    /**
     * The left button issues no request.
     */
    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        String deliveryCode = resp.getDeliveryCode();
        Pair[] pairs = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", accessToken);
        // The parameters are keyed access_token and deliveryCode, and the delivery code comes from
        // the order object stored when this listener was built.
        pairs[1] = new Pair<>("deliveryCode", deliveryCode);
        Map map = kotlin.collections.MapsKt.mapOf(pairs);
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().cancelDeliveryCar(map)).compose(ErrorHandlerTransformer.instance);
        observable.subscribe(new OrderDetailCancelConsumer(activity), new OrderDetailLoadErrorConsumer(activity), Functions.EMPTY_ACTION);
    }
}
