/*
 * Handles a confirm dialog for a control application. The right button sends the application's
 * code and the stored access token to recallVehicleControlApply, and the resulting Observable
 * reports to RevokeSuccessCallback or ErrorToastCallback. The left button does nothing, so
 * cancelling sends no request.
 */
package app.control.activity;

import com.belbeza.huiguanche.bean.response.ControlDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class ApplyConfirmListener implements CommonAlertDialog.DialogClickListener {

    public final ControlDetailActivity activity;
    public final ControlDetailResp resp;

    @Override
    public void rightClick() {
        ControlDetailActivity activity = this.activity;
        // The code is read when the button is clicked, from the response held since the dialog was
        // built; a null code throws before any request is made.
        String applyCode = this.resp.getApplyCode();
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(applyCode, "applyCode");
        Intrinsics.checkNotNullParameter(applyCode, "applyCode");
        Pair[] pairs = new Pair[2];
        String token = AppHelper.getAccessToken();
        pairs[0] = new Pair<>("access_token", token);
        pairs[1] = new Pair<>("applyCode", applyCode);
        Map map = MapsKt.mapOf(pairs);
        // withDefaultConfig wraps the raw call first, and ErrorHandlerTransformer is composed onto
        // that result.
        Observable o = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().recallVehicleControlApply(map)).compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(o, "RetrofitManager.service.\u2026s.exceptionTransformer())");
        // The success callback receives the activity and the same code sent in the request;
        // completion needs no handling.
        o.subscribe(new RevokeSuccessCallback(activity, applyCode), ErrorToastCallback.INSTANCE, Functions.EMPTY_ACTION);
    }

    public ApplyConfirmListener(ControlDetailActivity controlDetailActivity, ControlDetailResp controlDetailResp) {
        this.activity = controlDetailActivity;
        this.resp = controlDetailResp;
    }

    @Override
    public void leftClick() {
    }
}
