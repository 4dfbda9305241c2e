/*
 * Click handler on the violation list screen that starts the realtime violation activity with an
 * explicit Intent built from the list activity.
 */
package app.violation.handler;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.violation.activity.ViolationListActivity;
import com.belbeza.huiguanche.module.violation.activity.ViolationRealtimeActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationListClickListener implements View.OnClickListener {

        public ViolationListClickListener(ViolationListActivity activity) {
            this.activity = activity;

        }

        public final ViolationListActivity activity;

@Override
        public final void onClick(View v) {
        // The field is widened to Activity, and a null activity throws at the checks below before
        // startActivity is reached.
        Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(activity, "context");
            activity.startActivity(new Intent(activity, ViolationRealtimeActivity.class));
        }

}
