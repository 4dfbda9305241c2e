/*
 * Button listener that opens the XXPermissions permission screen for the stored context and
 * permission list; DevicePermissionCallback puts it on its dialog when a grant is only partial.
 */
package app.monitor.activity.listener;

import android.content.Context;

import com.belbeza.huiguanche.component.ClickListener;

import java.util.List;

public final class ContextPermissionRetryClickListener implements ClickListener {
    public final Context context;
    public final List<String> permissions;

    @Override
    public void onButtonClicked() {
        com.hjq.permissions.XXPermissions.startPermissionActivity(this.context, this.permissions);
    }


    public ContextPermissionRetryClickListener(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
    }
}
