/*
 * Handles the buttons of the cancel-collect confirmation dialog on the order detail screen. The
 * right button builds a parameter map from the stored access token and the order's collect code.
 * It then sends the cancel-collect call through the default view config and the shared error
 * transformer. A reply goes to CancelCollectResultConsumer and an error to
 * OrderDetailFailureCallback, both of which act on the same activity.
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

/** 取消收车点击弹框 */
public final class CollectCancelDialogListener implements CommonAlertDialog.DialogClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp resp;


    public CollectCancelDialogListener(OrderDetailActivity activity, OrderDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    /**
     * The left button sends no request and changes nothing.
     */
    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        String collectCode = resp.getCollectCode();
        Pair[] pairs = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", accessToken);
        pairs[1] = new Pair<>("collectCode", collectCode);
        // The map holds exactly two request parameters: the token under access_token and the
        // order's code under collectCode.
        Map map = kotlin.collections.MapsKt.mapOf(pairs);
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().cancelCollectCar(map)).compose(ErrorHandlerTransformer.instance);
        observable.subscribe(new CancelCollectResultConsumer(activity), new OrderDetailFailureCallback(activity), Functions.EMPTY_ACTION);
    }

}
