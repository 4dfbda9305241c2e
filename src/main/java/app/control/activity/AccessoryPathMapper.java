/*
 * Maps each picked Photo to whatever AppApi.uploadVoucher returns for its file path, as a
 * stateless RxJava Function shared through INSTANCE.
 */
package app.control.activity;

import app.api.common.AppApi;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryPathMapper implements Function {

    public static final AccessoryPathMapper INSTANCE = new AccessoryPathMapper();

    @Override
    public final Object apply(Object obj) {
        Photo mediaItem = (Photo) obj;
        AppApi appApi = new AppApi();
        String str = mediaItem.path;
        // A null path throws here, before any AppApi call.
        Intrinsics.checkNotNullExpressionValue(str, "it.path");
        return appApi.uploadVoucher(str);

    }
}
