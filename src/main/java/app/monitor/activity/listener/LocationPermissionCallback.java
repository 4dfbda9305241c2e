/*
 * Handles the location-permission result before opening MonitorActivity. A full grant also needs
 * the system location switch to be on: a non-zero Settings.Secure location_mode starts
 * MonitorActivity, while zero or a missing setting shows a dialog leading to the location settings
 * screen. A partial grant or a permanent denial reuses the shared PermissionHomeAlertDialog, with
 * a listener that reopens the permission screen. An ordinary denial does nothing.
 */
package app.monitor.activity.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.monitor.activity.MonitorActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationPermissionCallback implements com.hjq.permissions.OnPermissionCallback {

    public final Activity activity;
    public final PermissionHomeAlertDialog dialog;

    @Override
    public void onDenied(List<String> permissions, boolean permanentlyDenied) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (permanentlyDenied) {
            PermissionHomeAlertDialog permissionHomeAlertDialog = this.dialog;
            permissionHomeAlertDialog.setListener(new ActivityPermissionClickListener(this.activity, permissions));
            permissionHomeAlertDialog.show();
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        AlertDialog alertDialog;
        if (allGranted) {
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // system location is switched off when location_mode is 0
            int locationEnabled = 0;
            // If the setting is missing, the exception is only logged and locationEnabled stays 0,
            // so the user is sent to the settings dialog rather than into MonitorActivity.
            try {
                if (Settings.Secure.getInt(context.getContentResolver(), "location_mode") != 0) {
                    locationEnabled = 1;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (locationEnabled != 0) {
                this.activity.startActivity(new Intent(this.activity, MonitorActivity.class));
                return;
            }
            // A new dialog is built on each call; its right button goes through
            // LocationSettingsDialogListener to the system location settings, and its left-button
            // handler does nothing.
            alertDialog = new CommonAlertDialog.Builder().setContext(this.activity)
                    .setTitle("需要打开系统定位开关")
                    .setLeft("暂不开启").setRight("去设置")
                    .setDialogClickListener(new LocationSettingsDialogListener(this.activity)).build();
        } else {
            // The shared dialog's listener is replaced on every partial grant, so the list passed
            // here overrides any earlier one.
            this.dialog.setListener(new ActivityPermissionRetryClickListener(this.activity, permissions));
            alertDialog = this.dialog;
        }
        // Both branches assign alertDialog, so every grant callback that does not start
        // MonitorActivity shows exactly one dialog.
        alertDialog.show();
    }


    public LocationPermissionCallback(Activity activity, PermissionHomeAlertDialog permissionHomeAlertDialog) {
        this.activity = activity;
        this.dialog = permissionHomeAlertDialog;
    }
}
