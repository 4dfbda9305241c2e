/*
 * OkHttp callback that streams a response body into dirPath/fileName, creating the directory
 * first, and reports to a Downloader.DownloadListener. Transport failures reach the listener
 * through onFailure. In onResponse, a non-2xx status and any read or write error become onError,
 * while a complete copy becomes onSuccess. Both streams are closed in finally, and close errors
 * are ignored.
 */
package app.support;

import okhttp3.Response;
import okhttp3.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadCallback implements Callback {
    public final String dirPath;
    public final Downloader.DownloadListener listener;

    /**
     * The downloader argument is not stored.
     */
    public DownloadCallback(Downloader downloader, Downloader.DownloadListener listener, String dirPath, String fileName) {
        this.listener = listener;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
    public final String fileName;


    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        listener.onError(e);
    }


    @Override
    public void onResponse(okhttp3.Call call, final Response response) {
        byte[] buffer = new byte[2048];
        FileOutputStream fos = null;
        int len = 0;
        InputStream is = null;
        // 下载目录
        File dir = new File(dirPath);
        // 如果目录不存在，那就建立这个目录
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the directory still cannot be used, opening
            // the output stream throws and the error goes to onError.
            dir.mkdirs();
        }
        // 下载后的文件名
        File file = new File(dir, fileName);
        try {
            is = response.body().byteStream();
            // The body stream is taken before the status check, so an error response still gets
            // its stream closed in finally.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // 总的字节数
            long total = response.body().contentLength();

            fos = new FileOutputStream(file);
            long sum = 0;
            // Progress is reported once per chunk of up to 2048 bytes, so the same percent can be
            // reported several times.
            while (((len = is.read(buffer)) != -1)) {
                fos.write(buffer, 0, len);
                sum += len;

                // With a total of 4096, reading 1024 bytes reports 25; when the server gives no
                // length, contentLength is -1 and the value comes out negative.
                int progress = (int) (sum * 1.0f / total * 100);
                listener.onProgress(progress);
            }
            fos.flush();

            // onSuccess runs after flush but before the stream is closed in finally.
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }


    }
}
