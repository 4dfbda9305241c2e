/*
 * Unwraps a list response and gives only its data to the caller's function, so a failed response
 * still reaches onSuccess with whatever data it carries, possibly null, and its message is
 * dropped.
 */
package app.vehicle.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the response's rows to the supplied function, success flag unchecked.
 */
public final class VehicleSearchSuccessCallback implements Consumer {
    public final Function1 onSuccess;

    public VehicleSearchSuccessCallback(Function1 success) {
        this.onSuccess = success;
    }

    @Override
    public final void accept(Object obj) {
        BaseListResp resp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(onSuccess, "$success");
        onSuccess.invoke(resp.getData());
    }
}
