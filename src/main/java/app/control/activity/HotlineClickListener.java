/*
 * Handles clicks on the describe screen by passing a fixed hotline number and the held activity to
 * AppHelper.dialPhone.
 */
package app.control.activity;

import android.view.View;

import com.belbeza.huiguanche.module.control.activity.ControlDescribeActivity;

import app.util2.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HotlineClickListener implements View.OnClickListener {
    public final ControlDescribeActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppHelper.dialPhone("400-100-2000", activity);
    }

    public HotlineClickListener(ControlDescribeActivity activity) {
        this.activity = activity;
    }
}
