/*
 * Download listener for the PDF preview screen. Only success produces output, a toast shown
 * through the activity; the progress and error callbacks have empty bodies.
 */
package app.ui.listener;

import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import java.io.File;

import app.support.Downloader;

public final class PdfDownloadCallback implements Downloader.DownloadListener {
    public final PdfPreviewDownloadActivity activity;

    public PdfDownloadCallback(PdfPreviewDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        // called off the main thread, so the toast is posted to the main thread
        this.activity.runOnUiThread(() -> this.activity.showToast("下载成功,文件已存入手机内部存储设备根目录下Download文件夹中"));
    }

    @Override
    public void onProgress(int progress) { }

    @Override
    public void onError(Exception exception) { }
}
