/*
 * Handles the two buttons of the delete-device confirmation dialog opened by DeleteMenuItemAction.
 * The left (cancel) button does nothing here. The right button sends a deleteDevice request with
 * the access token and the captured detail's device code and type, passes it through
 * ViewUtils.withDefaultConfig and ErrorHandlerTransformer, and routes the reply to
 * ObvolinDeleteResultConsumer on success or ObvolinDetailFailureConsumer on error.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.ObvolinDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import java.util.Map;
import java.util.Objects;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class DeleteDeviceDialogListener implements CommonAlertDialog.DialogClickListener {

	public final ObvolinDetailActivity activity;

	public final ObvolinDetailResp detailResp;

	public DeleteDeviceDialogListener(ObvolinDetailActivity activity, ObvolinDetailResp detailResp) {
		this.activity = activity;
		this.detailResp = detailResp;
	}

	@Override
	public void leftClick() {
	}

	@Override
	public void rightClick() {
		ObvolinDetailActivity activity = this.activity;
		String deviceCode = detailResp.getDeviceCode();
		String deviceType = detailResp.getDeviceType();
		Objects.requireNonNull(activity);
		// A detail with no device code or type throws here, before any request is built.
		Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		// The token is read from AppHelper at click time, not when the detail loaded, so the
		// current token is the one sent.
		Map<String, String> map = kotlin.collections.MapsKt.mapOf(new Pair("access_token", AppHelper.getAccessToken()), new Pair("deviceCode", deviceCode), new Pair("deviceType", deviceType));
		Observable compose = ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().deleteDevice(map)).compose(ErrorHandlerTransformer.instance);
		Intrinsics.checkNotNullExpressionValue(compose, "RetrofitManager.service.…s.exceptionTransformer())");
		// Completion is ignored; only the value and error paths act.
		compose.subscribe(new ObvolinDeleteResultConsumer(activity), new ObvolinDetailFailureConsumer(activity), Functions.EMPTY_ACTION);
	}
}
