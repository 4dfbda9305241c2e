/*
 * Maps a picked photo to an upload request: each call casts its input to Photo, builds a fresh
 * AppApi and returns the uploadVoucher observable for the photo's file path.
 */
package app.bill.callbacks;

import app.api.common.AppApi;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import android.os.Parcelable;
import com.belbeza.huiguanche.bean.response.BaseResp;
import kotlin.jvm.internal.Intrinsics;

/**
 * 调账图片上传
 */
public final class BillAdjustPicMapper implements Function<Parcelable, Observable<BaseResp<String>>> {
    /**
     * The mapper holds no state, so one shared instance serves every stream.
     */
    public static final BillAdjustPicMapper INSTANCE = new BillAdjustPicMapper();

    @Override
    public final Observable<BaseResp<String>> apply(Parcelable obj) {
        // Any Parcelable that isn't a Photo fails here with ClassCastException.
        Photo it = (Photo) obj;
        AppApi appApi = new AppApi();
        String str = it.path;
        Intrinsics.checkNotNullExpressionValue(str, "it.path");
        return appApi.uploadVoucher(str);
    }
}
