/*
 * Reacts to the two buttons of a confirmation dialog on the delivery detail screen: the left
 * button does nothing, and the right one sends a cancel request for the shown delivery. The
 * request body holds the current access token and the delivery code. It goes through the shared
 * API with default settings and the common error-handling transformer, and its result and error go
 * to consumers bound to the same activity.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import app.util3.ViewUtils;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;

import java.util.Map;

public final class DeliveryConfirmDialogListener implements CommonAlertDialog.DialogClickListener {

    public final DeliveryDetailActivity activity;
    public final DeliveryDetailResp deliveryDetail;

    public DeliveryConfirmDialogListener(DeliveryDetailActivity activity, DeliveryDetailResp deliveryDetail) {
        this.activity = activity;
        this.deliveryDetail = deliveryDetail;
    }

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        DeliveryDetailActivity detailActivity = activity;
        String deliveryCode = deliveryDetail.getDeliveryCode();
        Pair[] pairs = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", accessToken);
        pairs[1] = new Pair<>("deliveryCode", deliveryCode);
        // mapOf turns the two pairs into a read-only map with the keys access_token and
        // deliveryCode.
        Map map = kotlin.collections.MapsKt.mapOf(pairs);
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().cancelDeliveryCar(map))
                .compose(ErrorHandlerTransformer.instance);
        observable.subscribe(new CancelDeliveryResultConsumer(detailActivity, deliveryCode),
                new DeliveryDetailErrorConsumer(detailActivity), Functions.EMPTY_ACTION);
    }
}
