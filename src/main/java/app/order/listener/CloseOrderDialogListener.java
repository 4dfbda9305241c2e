/*
 * Dialog callback that closes an order. The left button sends a disable request for orderNo with
 * the current access token, and the right button does nothing.
 */
package app.order.listener;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import java.util.Map;

import app.util3.ViewUtils;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CloseOrderDialogListener implements CommonAlertDialog.DialogClickListener {
    public final String orderNo;
    public final OrderDetailActivity activity;

    public CloseOrderDialogListener(String orderNo, OrderDetailActivity activity) {
        this.orderNo = orderNo;
        this.activity = activity;
    }

    @Override
    public void leftClick() {
        // mapOf builds a two-entry form map: the access token, read when the button is clicked,
        // and the order number.
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("orderNo", orderNo));
        // The request passes through the shared default config and error transformer.
        // OrderDetailVoidCallback receives the result and OrderDetailToastCallback receives any
        // error; both are tied to the detail activity.
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().disableOrder(params))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new OrderDetailVoidCallback(activity), new OrderDetailToastCallback(activity));
    }

    @Override
    public void rightClick() {
    }
}
