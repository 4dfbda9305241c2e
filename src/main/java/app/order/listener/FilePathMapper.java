/*
 * Rx mapping step that turns a chosen photo into an upload request for its local file path and
 * returns an Observable of the upload response. INSTANCE is shared because it holds no state.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseResp;

import app.api.common.AppApi;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class FilePathMapper implements Function<Photo, Observable<BaseResp<String>>> {
    public static final FilePathMapper INSTANCE = new FilePathMapper();

    @Override
    public final Observable<BaseResp<String>> apply(Photo t) {
        return new AppApi().uploadVoucher(t.path);
    }
}
