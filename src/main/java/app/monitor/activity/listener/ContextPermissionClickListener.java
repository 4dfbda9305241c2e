/*
 * Button listener that, when clicked, opens the XXPermissions permission screen for the stored
 * context and permission list; DevicePermissionCallback puts it on its dialog after a permanent
 * denial.
 */
package app.monitor.activity.listener;

import android.content.Context;

import com.belbeza.huiguanche.component.ClickListener;

import java.util.List;

public final class ContextPermissionClickListener implements ClickListener {
    public final Context context;
    public final List<String> permissions;

    @Override
    public void onButtonClicked() {
        Context context = this.context;
        com.hjq.permissions.XXPermissions.startPermissionActivity(context, this.permissions);
    }


    public ContextPermissionClickListener(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
    }
}
