/*
 * Handles the two buttons of a confirmation dialog on the order detail screen. A right-button
 * press sends a finish-settlement request for the order number captured at construction. The
 * request runs on an IO thread and passes through the shared error transformer. Its result is
 * delivered on the main thread to OrderSettleResultConsumer, and errors go to
 * OrderDetailErrorCallback, both bound to the same activity.
 */
package app.order.listener;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Settles the order when the dialog's right button is pressed; the left button does nothing.
 */
public final class CancelOrderDialogListener implements CommonAlertDialog.DialogClickListener {
    public final OrderDetailActivity activity;
    public final String orderNo;

    public CancelOrderDialogListener(OrderDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void leftClick() {

    }

    @Override
    public void rightClick() {
        // The request body maps the access token to the order number. The token is read when the
        // button is pressed, not when the listener is built.
        ApiServiceHolder.instance.getApi().finishOrderSettlement(MapsKt.mapOf(new Pair<>("access_token", AppHelper.getAccessToken()), new Pair<>("orderNo", orderNo)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new OrderSettleResultConsumer(activity), new OrderDetailErrorCallback(activity), Functions.EMPTY_ACTION);
    }
}
