/*
 * Button listener that, when clicked, opens the XXPermissions permission screen for the stored
 * activity and permission list; LocationPermissionCallback puts it on its dialog after a permanent
 * denial.
 */
package app.monitor.activity.listener;

import android.app.Activity;

import com.belbeza.huiguanche.component.ClickListener;

import java.util.List;

public final class ActivityPermissionClickListener implements ClickListener {
    public final Activity activity;
    public final List<String> permissions;

    @Override
    public void onButtonClicked() {
        Activity activity = this.activity;
        com.hjq.permissions.XXPermissions.startPermissionActivity(activity, this.permissions);
    }


    public ActivityPermissionClickListener(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
