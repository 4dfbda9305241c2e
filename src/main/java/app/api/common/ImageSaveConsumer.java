/*
 * RxJava consumer that saves each Bitmap it receives under the name order_img through the
 * ImageLoaderManager singleton, using the Context captured at construction.
 */
package app.api.common;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.ImageLoaderManager;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveConsumer implements Consumer {
    public final Context context;

    public ImageSaveConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        Bitmap bitmap = (Bitmap) obj;
        // Fails with an exception when the captured context is null.
        Intrinsics.checkNotNullParameter(context, "$context");
        ImageLoaderManager.getInstance().saveBitmap(context, bitmap, "order_img");
    }
}
