/*
 * Voids a bill when the dialog's left button is pressed: it builds the request parameters, calls
 * voidBill, and routes results to BillDetailCancelResultHandler and errors to
 * BillDetailErrorHandler.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import java.util.Map;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BillDetailCancelDialogListener implements CommonAlertDialog.DialogClickListener {
    public final String billCode;
    public final BillDetailActivity activity;

    public BillDetailCancelDialogListener(String billCode, BillDetailActivity activity) {
        this.billCode = billCode;
        this.activity = activity;
    }

    /**
     * Left empty, so the right button sends no request.
     */
    @Override
    public void rightClick() {
    }

    @Override
    public void leftClick() {
        // Two parameters are sent: the current access token and the bill code captured at
        // construction.
        Pair[] pairs = new Pair[2];
        String accessToken = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", accessToken);
        pairs[1] = new Pair<>("billCode", billCode);
        Map map = MapsKt.mapOf(pairs);
        // withDefaultConfig wraps the API call before ErrorHandlerTransformer.instance is composed
        // onto it.
        Observable observable = app.util3.ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().voidBill(map))
                .compose(ErrorHandlerTransformer.instance);
        // Completion uses Functions.EMPTY_ACTION, so only the next and error callbacks do any
        // work.
        observable.subscribe(new BillDetailCancelResultHandler(activity), new BillDetailErrorHandler(activity),
                Functions.EMPTY_ACTION);
    }
}
