/*
 * Handles the result of an XXPermissions request made before opening a single vehicle's monitor
 * screen. When every requested permission is granted, it launches MonitorVehicleActivity with the
 * device id, coordinates and offline status given at construction. Otherwise it reuses one
 * PermissionHomeAlertDialog and sets its button to reopen the permission screen. A permanent
 * denial and a partial grant both show that dialog with different listener types, while a denial
 * that is not permanent shows nothing.
 */
package app.monitor.activity.listener;

import android.content.Context;
import android.content.Intent;

import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.monitor.activity.MonitorVehicleActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DevicePermissionCallback implements com.hjq.permissions.OnPermissionCallback {

    public final Context context;
    public final PermissionHomeAlertDialog dialog;
    public final String deviceId;
    public final String lat;
    public final String lon;
    public final String offlineStatus;

    @Override
    public void onDenied(List<String> permissions, boolean permanentlyDenied) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // An ordinary denial is ignored here; only a permanent one replaces the dialog's listener
        // and shows it.
        if (permanentlyDenied) {
            PermissionHomeAlertDialog permissionHomeAlertDialog = this.dialog;
            permissionHomeAlertDialog.setListener(new ContextPermissionClickListener(this.context, permissions));
            permissionHomeAlertDialog.show();
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // allGranted picks the path: true starts the vehicle screen and returns, false falls
        // through to the retry dialog.
        if (allGranted) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("lat", this.lat);
            intent.putExtra("lon", this.lon);
            intent.putExtra("offline_status", this.offlineStatus);
            // The four extras are read by MonitorVehicleActivity under these exact keys, so
            // renaming a key here breaks that screen's input.
            intent.setClass(this.context, MonitorVehicleActivity.class);
            this.context.startActivity(intent);
            return;
        }
        // Reached after a partial grant; the retry listener gets the same list this callback
        // received, so the button re-requests exactly that list.
        PermissionHomeAlertDialog permissionHomeAlertDialog = this.dialog;
        permissionHomeAlertDialog.setListener(new ContextPermissionRetryClickListener(this.context, permissions));
        permissionHomeAlertDialog.show();
    }


    public DevicePermissionCallback(String deviceId, String lat, String lon, String offlineStatus, Context context, PermissionHomeAlertDialog permissionHomeAlertDialog) {
        this.deviceId = deviceId;
        this.lat = lat;
        this.lon = lon;
        this.offlineStatus = offlineStatus;
        this.context = context;
        this.dialog = permissionHomeAlertDialog;
    }
}
