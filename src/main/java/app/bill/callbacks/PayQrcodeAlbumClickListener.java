package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import app.constant.PermissionGroups;
import com.hjq.permissions.XXPermissions;
import kotlin.jvm.internal.Intrinsics;

/**
 * 支付二维码-相册
 */
public final class PayQrcodeAlbumClickListener implements View.OnClickListener {
    private final PayQrcodeActivity activity;
    private final String amount;

    /**
     * The bill amount is captured here and handed to the permission listener, so it is printed on
     * the saved pay code only after album access is granted.
     */
    public PayQrcodeAlbumClickListener(PayQrcodeActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onClick(View v) {
        PayQrcodeActivity payQrcodeActivity = this.activity;
        String amount = this.amount;
        Intrinsics.checkNotNullParameter(payQrcodeActivity, "this$0");
        // The dialog is built before the request so the permission listener can show it, for
        // example when access is refused.
        PermissionHomeAlertDialog permissionHomeAlertDialog = new PermissionHomeAlertDialog(
                payQrcodeActivity, R.mipmap.img_permission_albumfile);
        XXPermissions permissionHelper = XXPermissions.with(payQrcodeActivity);
        // Only the ALBUM permission group is requested.
        permissionHelper.permission(new String[][]{PermissionGroups.ALBUM});
        permissionHelper.request(new PayQrcodePermissionListener(payQrcodeActivity, amount, permissionHomeAlertDialog));
    }
}
