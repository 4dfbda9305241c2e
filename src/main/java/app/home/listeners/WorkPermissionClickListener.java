/*
 * Click handler that asks for the location permission group through XXPermissions and passes the
 * host activity and a PermissionHomeAlertDialog to LocationPermissionCallback, which receives the
 * request result.
 */
package app.home.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.home.fragment.WorkFragment;

import app.monitor.activity.listener.LocationPermissionCallback;
import app.constant.PermissionGroups;

public final class WorkPermissionClickListener implements View.OnClickListener {

        public final WorkFragment fragment;

        public WorkPermissionClickListener(WorkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            FragmentActivity activity = fragment.requireActivity();
            // The dialog is only constructed here, with the position image resource; this method
            // does not show it.
            PermissionHomeAlertDialog dialog = new PermissionHomeAlertDialog(activity, R.mipmap.img_permission_position);
            com.hjq.permissions.XXPermissions request = com.hjq.permissions.XXPermissions.with(activity);
            request.permission(new String[][]{PermissionGroups.LOCATION});
            // A new request and a new dialog are built on every click.
            request.request(new LocationPermissionCallback(activity, dialog));
        }
    }
