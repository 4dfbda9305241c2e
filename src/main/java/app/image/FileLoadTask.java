/*
 * RxJava source that asks Glide to download the image at path into its cache, emits the resulting
 * File, then completes.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.concurrent.ExecutionException;

public final class FileLoadTask implements ObservableOnSubscribe {
    public final Context context;

    public final String path;

    @Override
    public final void subscribe(ObservableEmitter emitter) throws InterruptedException, ExecutionException {
        File file = Glide.with(this.context).downloadOnly().load(this.path).submit().get();
        emitter.onNext(file);
        emitter.onComplete();
    }

    public FileLoadTask(Context context, String path) {
        this.context = context;
        this.path = path;
    }
}
