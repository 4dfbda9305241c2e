/*
 * Stateless function, shared through INSTANCE, that turns each selected photo into an upload
 * request for the photo's file path through AppApi.uploadVoucher.
 */
package app.bill.callbacks;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import app.api.common.AppApi;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import android.os.Parcelable;
import com.belbeza.huiguanche.bean.response.BaseResp;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把选中文件的路径转换为上传请求。
 */
public final class UploadPathMapper implements Function<Parcelable, Observable<BaseResp<String>>> {
    public static final UploadPathMapper INSTANCE = new UploadPathMapper();

    @Override
    public final Observable<BaseResp<String>> apply(Parcelable obj) {
        // The input must be a Photo, or a ClassCastException is thrown. A new AppApi is created
        // for each item.
        Photo selectedFile = (Photo) obj;
        AppApi appApi = new AppApi();
        String str = selectedFile.path;
        Intrinsics.checkNotNullExpressionValue(str, "it.path");
        return appApi.uploadVoucher(str);
    }
}
