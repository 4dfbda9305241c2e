/*
 * Sends the recall for one control request once the user confirms in the dialog. rightClick builds
 * a form with the access token and application code and calls recallVehicleControlApply. It passes
 * the stream through the default config and the shared error transformer, then subscribes.
 * RevokeResultConsumer takes the reply and ErrorConsumer any error; leftClick does nothing.
 */
package app.control.adapter;

import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util3.ViewUtils;

import java.util.Map;
import java.util.Objects;

public final class RevokeDialogListener implements CommonAlertDialog.DialogClickListener {
    public final ControlListAdapter this$0;
    public final ControlListResp $data;
    public final int $position;

    public RevokeDialogListener(ControlListAdapter controlListAdapter, ControlListResp controlListResp, int i) {
        this.this$0 = controlListAdapter;
        this.$data = controlListResp;
        this.$position = i;
    }

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        ControlListAdapter controlListAdapter = this.this$0;
        String applyCode = this.$data.getApplyCode();
        int i = this.$position;
        // Throws if the adapter reference is null, before any request is made.
        Objects.requireNonNull(controlListAdapter);
        Intrinsics.checkNotNullParameter(applyCode, "applyCode");
        Intrinsics.checkNotNullParameter(applyCode, "applyCode");
        // The request body has exactly two keys: access_token, taken from AppHelper, and
        // applyCode.
        Map mapOf = MapsKt.mapOf(new Pair("access_token", AppHelper.getAccessToken()), new Pair("applyCode", applyCode));
        Observable observable = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().recallVehicleControlApply(mapOf)).compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "RetrofitManager.service.…s.exceptionTransformer())");
        // RevokeResultConsumer reads the row at this position from the adapter's data when it is
        // constructed here, at subscribe time. On a success result it later removes that same
        // object.
        observable.subscribe(new RevokeResultConsumer(controlListAdapter, i), ErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
    }
}
