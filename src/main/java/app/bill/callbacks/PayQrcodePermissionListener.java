/*
 * Permission callback for saving the pay code: once every requested permission is granted, it
 * renders the pay code layout off-screen with the current QR image and amount, draws it into a
 * bitmap and saves it. A partial grant or a permanent denial instead shows one shared dialog, and
 * its button opens the permission settings through XXPermissions.
 */
package app.bill.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import java.util.List;

import app.image.ImageLoaderManager;
import com.hjq.permissions.OnPermissionCallback;

public final class PayQrcodePermissionListener implements OnPermissionCallback {
    public final PayQrcodeActivity activity;
    public final String amount;
    public final PermissionHomeAlertDialog dialog;

    public PayQrcodePermissionListener(PayQrcodeActivity activity, String amount, PermissionHomeAlertDialog dialog) {
        this.activity = activity;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            // Reuses the QR drawable already shown on screen, so the saved image matches the one
            // displayed.
            Drawable drawable = activity.getBinding().ivQrcode.getDrawable();
            // Render the pay code layout off-screen and save it as an image
            View view = activity.getLayoutInflater().inflate(R.layout.layout_pay_qrcode, null);
            ImageView ivQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
            ((TextView) view.findViewById(R.id.tv_amount)).setText("\u00a5" + amount);
            ivQrcode.setImageDrawable(drawable);
            DisplayMetrics metrics = new DisplayMetrics();
            // The display metrics supply the screen width used as the render width.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            view.layout(0, 0, widthPixels, metrics.heightPixels);
            // Width is fixed at the screen width, and height may grow up to 10000 pixels; for
            // example, a 1080-wide screen with 1400 pixels of content gives a 1080x1400 layout.
            view.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The bitmap takes the size of the final layout and uses RGB_565, which stores two
            // bytes per pixel and has no alpha channel.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            view.draw(new Canvas(bitmap));
            // The bitmap is handed to ImageLoaderManager with the name pay_code.
            ImageLoaderManager.getInstance().saveBitmap(activity, bitmap, "pay_code");
        } else {
            // all is false when only some permissions were granted, and the dialog's button then
            // leads to the permission settings for the listed permissions.
            dialog.setListener(new PermissionRationaleRetryListener(activity, permissions));
            dialog.show();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Only a permanent denial shows the dialog; an ordinary denial does nothing here.
        if (never) {
            dialog.setListener(new PermissionDeniedRetryListener(activity, permissions));
            dialog.show();
        }
    }
}
