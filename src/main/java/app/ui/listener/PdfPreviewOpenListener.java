/*
 * Opens the file behind the PDF preview activity's url when clicked. A url whose extension is pdf
 * in any letter case is sent with the access token to the API's convertPdfToImg call, the result
 * is mapped through BitmapDecoder and handed to ImageSaveConsumer, and failures go to
 * ToastErrorConsumer. Any other extension is loaded by FileLoadTask and passed to ImageFileCopier
 * with the default image loader, with DownloadErrorConsumer taking failures. Neither subscription
 * is stored.
 */
package app.ui.listener;

import android.view.View;

import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import app.api.common.BitmapDecoder;
import app.api.common.ImageSaveConsumer;
import app.api.common.ToastErrorConsumer;
import app.image.DownloadErrorConsumer;
import app.image.FileLoadTask;
import app.image.ImageFileCopier;
import app.image.DefaultImageLoader;
import app.image.ImageLoaderManager;
import app.network.ApiServiceHolder;
import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

public final class PdfPreviewOpenListener implements View.OnClickListener {
    public final PdfPreviewDownloadActivity activity;

    public PdfPreviewOpenListener(PdfPreviewDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        String url = this.activity.url;
        // url is a late-initialized property; each read here rechecks it, so an unset url throws
        // UninitializedPropertyAccessException.
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        // Lower-casing with Locale.ROOT lets PDF and Pdf match and keeps the result independent of
        // the device locale.
        String lowerCase = app.util.CommonUtilsKt.getFileExtension(url).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual("pdf", lowerCase)) {
            String pdfUrl = this.activity.url;
            if (pdfUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            Intrinsics.checkNotNullParameter(this.activity, "context");
            Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
            // The request runs on the io scheduler; observeOn newThread makes the decoding map
            // below run on a fresh thread instead.
            io.reactivex.rxjava3.core.Observable pdfRequest = ApiServiceHolder.instance.getApi().convertPdfToImg(AppHelper.getAccessToken(), pdfUrl)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread());
            BitmapDecoder decoder = BitmapDecoder.INSTANCE;
            // Switches back to the main thread before ImageSaveConsumer runs with the activity;
            // completion does nothing.
            pdfRequest.map(decoder).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ImageSaveConsumer(this.activity), ToastErrorConsumer.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        } else {
            ImageLoaderManager imageLoaderManager = ImageLoaderManager.getInstance();
            String imageUrl = this.activity.url;
            if (imageUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // Assumes the manager's loader is a DefaultImageLoader; any other type fails the cast,
            // and requireNonNull rejects an unset loader.
            DefaultImageLoader loader = (DefaultImageLoader) imageLoaderManager.loader;
            Objects.requireNonNull(loader);
            FileLoadTask loadTask = new FileLoadTask(this.activity, imageUrl);
            // FileLoadTask runs on an io thread once subscribed, and ImageFileCopier then receives
            // its result on the main thread under the order_img label.
            io.reactivex.rxjava3.core.Observable.create(loadTask).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ImageFileCopier(loader, this.activity, "order_img"), new DownloadErrorConsumer(this.activity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        }
    }
}
