/*
 * Copies a downloaded image file into a pictures directory under a timestamped name, asks the
 * media scanner to index it and shows a saved toast. As an RxJava consumer it takes the File
 * emitted upstream, such as by FileLoadTask.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageFileCopier
        implements Consumer {


    public final DefaultImageLoader saver;
    public final Context context;
    public final String name;
    @Override
    public final void accept(Object object) {
        String absolutePath;
        Context context = this.context;
        String name = this.name;

        File directory;
        // API 29 and up use the app's own external Pictures directory; older releases use a fixed
        // folder under the external storage root.
        if (Build.VERSION.SDK_INT >= 29) {
            absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            directory = new File(absolutePath);
        } else {
            directory = new File(Environment.getExternalStorageDirectory() + File.separator, "sampleco/image/");
        }
        // mkdirs creates any missing parent folders as well.
        if (!directory.exists()) directory.mkdirs();
        // Prefixing the current milliseconds keeps names distinct across saves; for example, name
        // "cover" at 1234 ms gives 1234cover.jpg.
        absolutePath = System.currentTimeMillis() + name + ".jpg";
        File target = new File(directory, absolutePath);
        File file = (File) object;
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            outputStream = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((length = inputStream.read(buffer)) > 0)
                outputStream.write(buffer, 0, length);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Both streams close whether or not the copy succeeded; the null checks cover a stream
            // that never opened.
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(target.getPath()))));
        CommonUtilsKt.showToast(context, "图片已保存到相册");
    }

    public ImageFileCopier(DefaultImageLoader saver, Context context, String name) {
        this.saver = saver;
        this.context = context;
        this.name = name;
    }


}
