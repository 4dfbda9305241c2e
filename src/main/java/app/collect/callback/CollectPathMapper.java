/*
 * Maps each picked Photo to the result of uploading its file path. A fresh AppApi is made for
 * every item, and INSTANCE is the single shared mapper.
 */
package app.collect.callback;

import app.api.common.AppApi;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CollectPathMapper implements Function {
    public static final CollectPathMapper INSTANCE = new CollectPathMapper();

    @Override
    public final Object apply(Object obj) {
        Photo media = (Photo) obj;
        AppApi api = new AppApi();
        String path = media.path;
        // A null path fails here with NullPointerException before any upload starts.
        Intrinsics.checkNotNullExpressionValue(path, "it.path");
        return api.uploadVoucher(path);
    }
}
