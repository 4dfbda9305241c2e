/*
 * Success handler for a request whose reply is a plain BaseResp. When the result field equals
 * "success", it reloads the device detail through requestDetail with the activity's current device
 * code and type and a true flag. Otherwise it toasts the server message.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class DetailRefreshCallback implements Consumer {

    public final ObvolinDetailActivity activity;

    public DetailRefreshCallback(ObvolinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        ObvolinDetailActivity activity = this.activity;
        BaseResp resp = (BaseResp) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual is null-safe, so a null result takes the else branch instead of throwing.
        if (Intrinsics.areEqual(resp.getResult(), "success")) {
            String deviceCode = activity.deviceCode;
            // deviceCode and deviceType are Kotlin lateinit fields on the activity; reading either
            // before it is set throws UninitializedPropertyAccessException rather than passing
            // null to requestDetail.
            if (deviceCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceCode");
                throw null;
            }
            String deviceType = activity.deviceType;
            if (deviceType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceType");
                throw null;
            }
            activity.requestDetail(deviceCode, deviceType, true);
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
