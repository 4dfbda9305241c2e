/*
 * Dialog button listener used after a permanent denial: it passes the stored permission list to
 * XXPermissions.startPermissionActivity, so the user can grant them from the permission settings
 * screen.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.component.ClickListener;
import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import java.util.List;

import com.hjq.permissions.XXPermissions;

public final class PermissionDeniedRetryListener implements ClickListener {
    public final PayQrcodeActivity activity;
    public final List<String> permissions;

    public PermissionDeniedRetryListener(PayQrcodeActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onButtonClicked() {
        XXPermissions.startPermissionActivity(this.activity, this.permissions);
    }
}
