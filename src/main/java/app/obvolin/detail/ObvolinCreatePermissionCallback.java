/*
 * Permission-request callback that either launches the prepared intent through the result launcher
 * or steers the user to the permission settings page. When every requested permission is granted,
 * the intent is launched and the dialog stays unused. On a partial grant or a permanent denial,
 * the dialog gets a button listener that opens the settings page for the listed permissions, and
 * is then shown. A denial that is not permanent does nothing, so a later tap simply asks again.
 */
package app.obvolin.detail;

import android.content.Intent;

import com.belbeza.huiguanche.component.ClickListener;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import androidx.activity.result.ActivityResultLauncher;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class ObvolinCreatePermissionCallback implements OnPermissionCallback {
    public final ObvolinCreateActivity activity;
    public final PermissionHomeAlertDialog dialog;
    public final Intent intent;
    public final ActivityResultLauncher<Intent> launcher;

    public ObvolinCreatePermissionCallback(ActivityResultLauncher<Intent> activityLauncher, Intent intent, PermissionHomeAlertDialog permissionHomeAlertDialog, ObvolinCreateActivity obvolinCreateActivity) {
        this.launcher = activityLauncher;
        this.intent = intent;
        this.dialog = permissionHomeAlertDialog;
        this.activity = obvolinCreateActivity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            // A null options argument launches with default options. Returning here keeps the
            // settings dialog from also appearing.
            this.launcher.launch(this.intent, null);
            return;
        }
        // Not everything was granted: let the user open the permission settings.
        this.dialog.setListener(new ClickListener() {
            @Override
            public void onButtonClicked() {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
        this.dialog.show();
    }

    @Override
    public void onDenied(List<String> permissions, boolean permanentlyDenied) {
        // Only a permanent denial needs the settings route, because the system will no longer show
        // its own prompt for those permissions.
        if (permanentlyDenied) {
            this.dialog.setListener(new ClickListener() {
                @Override
                public void onButtonClicked() {
                    XXPermissions.startPermissionActivity(activity, permissions);
                }
            });
            this.dialog.show();
        }
    }
}
