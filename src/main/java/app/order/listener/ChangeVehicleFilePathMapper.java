/*
 * Maps each picked album Photo to the AppApi uploadVoucher call for that photo's local path, for
 * use as an RxJava mapping step. It keeps no state, so one shared INSTANCE serves every stream.
 */
package app.order.listener;

import app.api.common.AppApi;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeVehicleFilePathMapper implements Function {
    public static final ChangeVehicleFilePathMapper INSTANCE = new ChangeVehicleFilePathMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        AppApi api = new AppApi();
        String str = ((Photo) obj).path;
        // A null path fails here, before any upload is started.
        Intrinsics.checkNotNullExpressionValue(str, "it.path");
        return api.uploadVoucher(str);
    }
}
