/*
 * Closes the rules screen on click without recording agreement, so unlike the agree path it saves
 * no flag, starts no SDK and opens no other screen.
 */
package app.ui.listener;

import android.view.View;

import com.belbeza.huiguanche.module.common.activity.RuleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RuleCloseListener implements View.OnClickListener {
    public final RuleActivity activity;

    public RuleCloseListener(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.finish();
    }
}
