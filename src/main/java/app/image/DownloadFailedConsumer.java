/*
 * RxJava error consumer showing a fixed failure toast. ImageLoaderManager.saveBitmap passes it as
 * the onError handler, and the received Throwable is otherwise ignored.
 */
package app.image;

import android.content.Context;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadFailedConsumer
        implements Consumer {
    public final Context context;
    @Override
    public final void accept(Object object) {
        Context context = this.context;
        Throwable throwable = (Throwable) object;
        CommonUtilsKt.showToast(context, "下载失败");
    }

    public DownloadFailedConsumer(Context context) {
        this.context = context;
    }
}
