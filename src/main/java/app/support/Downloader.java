package app.support;

import i.b0;

import java.io.File;

public class Downloader {
    public static Downloader instance;

    public final b0 client = new b0(new b0.b_2());


    /**
     * Callbacks run on whatever thread delivers the response.
     */
    public interface DownloadListener {
        void onProgress(int percent);  // 百分比

        void onSuccess(File file);

        void onError(Exception e);
    }

}
