/*
 * Builds and sends a vehicle control application. requestControl puts the access token, control
 * type, device IDs and reason into a mutable parameter map, adding memo and accessory only when
 * they hold text. It passes the map to addVehicleControlApply and applies SchedulerTransformer and
 * then ErrorHandlerTransformer to the Observable that comes back.
 */
package app.control.common;

import android.text.TextUtils;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.bean.response.ControlCreateResp;

import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.network.rx.SchedulerTransformer;
import app.util2.AppHelper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class ControlApi {
    @NotNull
    public final Observable<BaseResp<ControlCreateResp>> requestControl(@NotNull String controlType,
            @NotNull String deviceIds,
            @NotNull String controlReason,
            @Nullable String memo,
            @Nullable String accessory) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(controlReason, "controlReason");
        // The token is read on every call, so a request made after the token changes uses the new
        // one.
        Pair tokenPair = new Pair("access_token", AppHelper.getAccessToken());
        Pair typePair = new Pair("controlType", controlType);
        Pair devicesPair = new Pair("deviceIds", deviceIds);
        Pair reasonPair = new Pair("controlReason", controlReason);
        Map params = MapsKt.mutableMapOf(tokenPair, typePair, devicesPair, reasonPair);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank memo or accessory
        // adds no key at all rather than an empty value.
        if (!TextUtils.isEmpty(memo)) {
            Intrinsics.checkNotNull(memo);
            params.put("memo", memo);
        }
        if (!TextUtils.isEmpty(accessory)) {
            Intrinsics.checkNotNull(accessory);
            params.put("accessory", accessory);
        }

        Observable result = ApiServiceHolder.instance.getApi()
                .addVehicleControlApply(params)
                .compose(new SchedulerTransformer())
                .compose(ErrorHandlerTransformer.instance);
        Intrinsics.checkNotNullExpressionValue(result, "RetrofitManager.service.\u2026s.exceptionTransformer())");
        return result;
    }
}
