/*
 * Runnable that QrcodeGenerator posts to the UI thread to set the generated bitmap on the QR code
 * image view; a null bitmap from a failed encode clears the image.
 */
package app.bill.callbacks;

import android.graphics.Bitmap;

import com.belbeza.huiguanche.databinding.ActivityPayQrcodeBinding;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 生成二维码后，显示到 Activity 上。
 */
public final class QrcodeImageUpdater implements Runnable {
    public final PayQrcodeActivity activity;
    public final Bitmap bitmap;

    public QrcodeImageUpdater(PayQrcodeActivity payQrcodeActivity, Bitmap bitmap) {
        this.activity = payQrcodeActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        PayQrcodeActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityPayQrcodeBinding) activity.getBinding()).ivQrcode.setImageBitmap(bitmap);
    }
}
