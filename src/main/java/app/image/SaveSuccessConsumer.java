/*
 * Consumer that ignores the emitted value and shows a saved-to-album toast; saveBitmap runs it
 * once per success emitted by BitmapSaver.
 */
package app.image;

import android.content.Context;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveSuccessConsumer
        implements Consumer {

    public final Context context;
    @Override
    public final void accept(Object object) {
        CommonUtilsKt.showToast(this.context, "图片已保存到相册");
    }

    public SaveSuccessConsumer(Context context) {
        this.context = context;
    }
}
