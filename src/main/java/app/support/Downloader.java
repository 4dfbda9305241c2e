/*
 * Holds a shared OkHttpClient and defines the listener that DownloadCallback reports to: percent
 * progress, the saved file, or an error.
 */
package app.support;

import okhttp3.OkHttpClient;

import java.io.File;

public class Downloader {
    public static Downloader instance;

    public final OkHttpClient client = new OkHttpClient();


    public interface DownloadListener {
        void onProgress(int percent);  // 百分比

        void onSuccess(File file);

        void onError(Exception e);
    }

}
