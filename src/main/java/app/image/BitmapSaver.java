/*
 * Writes a bitmap into the shared image collection as an RxJava source. subscribe picks a
 * MediaStore path by API level and emits a success string once the image is written. It then
 * completes after either a success or a FileNotFoundException.
 */
package app.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public final class BitmapSaver
        implements ObservableOnSubscribe {

    public final Context context;
    public final Bitmap bitmap;
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Context context = this.context;
        Bitmap bitmap = this.bitmap;
        try {
            // On API 29 and up, an empty MediaStore row is inserted and the JPEG is streamed into
            // its URI; older releases hand the bitmap straight to insertImage.
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri, "rw");
                // Quality is 90 of 100. A false return from compress becomes
                // FileNotFoundException, which joins the catch path, so nothing is emitted before
                // onComplete.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    emitter.onNext("保存成功");
                } else {
                    throw new FileNotFoundException();
                }
            } else {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
                emitter.onNext("保存成功");
            }
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        }
        emitter.onComplete();
    }

    public BitmapSaver(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }
}
