/*
 * Starts dialing a fixed support phone number when the bound view is clicked. The activity kept
 * from construction is the context passed to the dial helper.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.module.obvolin.activity.DevicesDescribeActivity;

import app.util2.AppHelper;

public final class DevicesDescribePhoneClickListener implements View.OnClickListener {
    public final DevicesDescribeActivity activity;

    public DevicesDescribePhoneClickListener(DevicesDescribeActivity devicesDescribeActivity) {
        this.activity = devicesDescribeActivity;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.dialPhone("400-000-0000", this.activity);
    }
}
