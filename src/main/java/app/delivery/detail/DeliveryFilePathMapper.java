/*
 * Maps a picked photo to whatever AppApi.uploadVoucher returns for the photo's file path, creating
 * a new AppApi on each call.
 */
package app.delivery.detail;

import app.api.common.AppApi;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import io.reactivex.rxjava3.functions.Function;

public final class DeliveryFilePathMapper implements Function {
    /**
     * Shared instance; the mapper keeps no state, so one object serves all callers.
     */
    public static final DeliveryFilePathMapper INSTANCE = new DeliveryFilePathMapper();

    public DeliveryFilePathMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Photo item = (Photo) obj;
        AppApi api = new AppApi();
        String path = item.path;
        return api.uploadVoucher(path);
    }
}
