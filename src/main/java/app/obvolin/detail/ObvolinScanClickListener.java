/*
 * Scan button handler for the create screen. It prepares an intent for the QR capture activity
 * that carries the screen title and single-scan mode, and builds the permission explanation
 * dialog. It then requests the scan permission group. ObvolinCreatePermissionCallback decides
 * whether to launch the prepared intent through the stored launcher or show the dialog.
 */
package app.obvolin.detail;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;
import com.king.zxing.CaptureActivity;

import app.constant.PermissionGroups;
import androidx.activity.result.ActivityResultLauncher;
import com.hjq.permissions.XXPermissions;

public final class ObvolinScanClickListener implements View.OnClickListener {
    public final ObvolinCreateActivity activity;
    public final ActivityResultLauncher launcher;

    public ObvolinScanClickListener(ObvolinCreateActivity obvolinCreateActivity, ActivityResultLauncher activityLauncher) {
        this.activity = obvolinCreateActivity;
        this.launcher = activityLauncher;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, CaptureActivity.class);
        intent.putExtra("key_title", this.activity.getTitle());
        // False asks the capture screen to return after a single code instead of scanning
        // continuously.
        intent.putExtra("key_continuous_scan", false);
        PermissionHomeAlertDialog dialog = new PermissionHomeAlertDialog(this.activity, R.mipmap.img_permission_albumfile);
        // Ask for the permissions first; the callback starts the scanner once they are granted.
        XXPermissions permissions = XXPermissions.with(this.activity);
        // The array-of-arrays form lets a whole permission group be passed in one call.
        permissions.permission(new String[][]{PermissionGroups.SCAN});
        permissions.request(new ObvolinCreatePermissionCallback(this.launcher, intent, dialog, this.activity));
    }
}
