/*
 * Runnable that renders a content string into a square QR code bitmap and then posts the result to
 * the UI thread through QrcodeImageUpdater. Encoding errors are logged and produce a null bitmap.
 * That null is still posted, so the image view is updated whether or not encoding succeeded.
 */
package app.bill.callbacks;

import android.graphics.Bitmap;

import com.debug.log.print.Logger;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 生成二维码，再切回主线程显示。
 */
public final class QrcodeGenerator implements Runnable {
    public final String content;
    public final PayQrcodeActivity activity;

    public QrcodeGenerator(String str, PayQrcodeActivity payQrcodeActivity) {
        this.content = str;
        this.activity = payQrcodeActivity;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        String str = this.content;
        PayQrcodeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(str, "$content");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        // 256dp 换算为像素，四舍五入
        int size = (int) (activity.getResources().getDisplayMetrics().density * 256.0F + 0.5F);
        HashMap hashMap = new HashMap();
        // Hints: UTF-8 text, the highest error correction level H, and a one-module margin.
        hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hashMap.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix is requested at the final pixel size. For example, density 1.5 gives 1.5
            // * 256 + 0.5 = 384.5, truncated to 384, so the bitmap is 384 by 384.
            BitMatrix encode = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hashMap);
            int[] iArr = new int[size * size];
            // The outer loop walks rows (y) and the inner loop walks columns (x). get takes (x,
            // y), and the pixel index y * size + x fills the array in row-major order, as
            // setPixels expects with stride size.
            for (int i3 = 0; i3 < size; i3++) {
                for (int i4 = 0; i4 < size; i4++) {
                    if (encode.get(i4, i3)) {
                        // -16777216 is 0xFF000000, opaque black for set modules; -1 is 0xFFFFFFFF,
                        // opaque white for the rest.
                        iArr[(size * i3) + i4] = -16777216;
                    } else {
                        iArr[(size * i3) + i4] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(iArr, 0, size, 0, 0, size, size);
        } catch (Exception e2) {
            // Any exception from encoding or bitmap creation is logged with its message and leaves
            // the bitmap null.
            Logger.logError(e2.getMessage());
            bitmap = null;
        }
        activity.runOnUiThread(new QrcodeImageUpdater(activity, bitmap));
    }
}
