/*
 * Button listener that opens the XXPermissions permission screen for the stored activity and
 * permission list; LocationPermissionCallback puts it on its dialog when a grant is only partial.
 */
package app.monitor.activity.listener;

import android.app.Activity;

import com.belbeza.huiguanche.component.ClickListener;

import java.util.List;

public final class ActivityPermissionRetryClickListener implements ClickListener {
    public final Activity activity;
    public final List<String> permissions;

    @Override
    public void onButtonClicked() {
        com.hjq.permissions.XXPermissions.startPermissionActivity(this.activity, this.permissions);
    }


    public ActivityPermissionRetryClickListener(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
