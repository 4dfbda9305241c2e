/*
 * Handles clicks on the lock screen by opening ControlDescribeActivity, using the lock activity
 * both as the Intent's context and as the activity that starts it.
 */
package app.control.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.control.activity.ControlDescribeActivity;
import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DescribeNavigateClickListener implements View.OnClickListener {
    public final ControlLockActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Context context= activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The explicit intent carries no extras, so the describe screen receives no data from the
        // lock screen.
        activity.startActivity(new Intent(context, ControlDescribeActivity.class));
    }

    public DescribeNavigateClickListener(ControlLockActivity activity) {
        this.activity = activity;
    }
}
