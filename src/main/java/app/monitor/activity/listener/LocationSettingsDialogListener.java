/*
 * Button handler for the location-off dialog: the right button starts the system location-source
 * settings screen by its intent action string, and the left button does nothing.
 */
package app.monitor.activity.listener;

import android.app.Activity;
import android.content.Intent;

import com.belbeza.huiguanche.component.CommonAlertDialog;

public final class LocationSettingsDialogListener implements CommonAlertDialog.DialogClickListener {
    public final Activity activity;

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }


    public LocationSettingsDialogListener(Activity activity) {
        this.activity = activity;
    }
}
