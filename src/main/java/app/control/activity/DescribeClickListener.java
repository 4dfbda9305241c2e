/*
 * Opens ControlDescribeActivity from the unlock screen when the bound view is tapped, using an
 * explicit Intent with the held ControlUnlockActivity as context; the tapped view itself is
 * ignored.
 */
package app.control.activity;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.control.activity.ControlDescribeActivity;
import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DescribeClickListener implements View.OnClickListener {

    public final ControlUnlockActivity activity;

    @Override
    public final void onClick(View view) {
        ControlUnlockActivity unlockActivity = activity;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        Intrinsics.checkNotNullParameter(unlockActivity, "context");
        // No extras are added, so the opened screen gets nothing from this activity's state.
        unlockActivity.startActivity(new Intent(unlockActivity, ControlDescribeActivity.class));

    }

    public DescribeClickListener(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
