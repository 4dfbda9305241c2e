/*
 * Decodes an OkHttp response body into an Android Bitmap, used as a shared, stateless RxJava
 * mapping function through INSTANCE.
 */
package app.api.common;

import android.graphics.BitmapFactory;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;

public final class BitmapDecoder implements Function {
    public static final BitmapDecoder INSTANCE = new BitmapDecoder();

    @Override
    public final Object apply(Object obj) throws Exception {
        byte[] bytes = ((ResponseBody) obj).bytes();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
