/*
 * Copies a fixed contact email address to the clipboard when the bound view is clicked. The
 * activity stored at construction is the context for the copy helper.
 */
package app.obvolin.detail;

import android.view.View;

import com.belbeza.huiguanche.module.obvolin.activity.DevicesDescribeActivity;

import app.util.CommonUtilsKt;

public final class DevicesDescribeEmailClickListener implements View.OnClickListener {
    public final DevicesDescribeActivity activity;

    public DevicesDescribeEmailClickListener(DevicesDescribeActivity devicesDescribeActivity) {
        this.activity = devicesDescribeActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.copyToClipboard("contact@mail.example", this.activity);
    }
}
