/*
 * RxJava error consumer that shows a fixed download-failure toast on the given context. It casts
 * the received object to Throwable and otherwise ignores it.
 */
package app.image;

import android.content.Context;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadErrorConsumer implements Consumer {

    public final Context context;
    @Override
    public final void accept(Object object) {
        Context context = this.context;
        Throwable throwable = (Throwable) object;
        CommonUtilsKt.showToast(context, "下载失败");
    }

    public DownloadErrorConsumer(Context context) {
        this.context = context;
    }
}
