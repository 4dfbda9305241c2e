/*
 * Back button handler for the realtime violation screen: a click finishes the activity.
 */
package app.violation.handler;

import android.view.View;

import com.belbeza.huiguanche.module.violation.activity.ViolationRealtimeActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationRealtimeBackClickListener implements View.OnClickListener {

        public ViolationRealtimeBackClickListener(ViolationRealtimeActivity activity) {
            this.activity = activity;

        }

        public final ViolationRealtimeActivity activity;

@Override
        public final void onClick(View it) {
        ViolationRealtimeActivity activity = this.activity;
            // A null activity throws here instead of at finish.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
        }

}
