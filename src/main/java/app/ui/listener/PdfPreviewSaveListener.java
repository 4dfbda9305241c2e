/*
 * Downloads the preview activity's url when its extension is pdf in any letter case; any other
 * extension does nothing. The file name is taken from the url, the target folder is Download under
 * external storage, and the request is queued on the shared Downloader's OkHttp client, so the
 * click returns at once. DownloadCallback receives the response together with the folder, the file
 * name and a PdfDownloadCallback that reports success to the activity.
 */
package app.ui.listener;

import android.os.Environment;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import okhttp3.Call;
import okhttp3.Request;

import app.support.Downloader;
import app.support.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class PdfPreviewSaveListener implements View.OnClickListener {
    public final PdfPreviewDownloadActivity activity;

    public PdfPreviewSaveListener(PdfPreviewDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        String url = this.activity.url;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        String lowerCase = app.util.CommonUtilsKt.getFileExtension(url).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual("pdf", lowerCase)) {
            String str = this.activity.url;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // file name is the last path segment without the query part
            String substring = str.substring(str.lastIndexOf("/") + 1);
            // For files/doc.pdf?x=1 the segment is doc.pdf?x=1, which trims to doc.pdf; with no
            // '?' the whole segment is kept, and a url ending in '/' gives an empty name.
            String fileName = substring.substring(0, substring.indexOf("?") == -1 ? substring.length() : substring.indexOf("?"));
            String str2 = this.activity.url;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // The Downloader is created on the first save and reused by later ones.
            if (Downloader.instance == null) {
                Downloader.instance = new Downloader();
            }
            Downloader downloader = Downloader.instance;
            // Absolute path of primary external storage plus /Download, e.g. /storage/emulated/0
            // becomes /storage/emulated/0/Download.
            String downloadDir = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator)
                    .append("Download")
                    .toString();
            PdfDownloadCallback listener = new PdfDownloadCallback(this.activity);
            Objects.requireNonNull(downloader);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(str2);
            Request request = requestBuilder.build();
            Call call = downloader.client.newCall(request);
            DownloadCallback callback = new DownloadCallback(downloader, listener, downloadDir, fileName);
            // enqueue does not block; OkHttp calls the callback on its own worker thread.
            call.enqueue(callback);
        }
    }
}
