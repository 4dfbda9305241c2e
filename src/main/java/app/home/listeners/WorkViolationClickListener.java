/*
 * Click handler on the work screen that opens ViolationListActivity, using the fragment's host
 * activity both as the Intent context and as the activity that starts it.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.fragment.WorkFragment;
import com.belbeza.huiguanche.module.violation.activity.ViolationListActivity;

public final class WorkViolationClickListener implements View.OnClickListener {

        public final WorkFragment fragment;

        public WorkViolationClickListener(WorkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // click is delivered.
            Activity activity = fragment.requireActivity();
            Intent intent = new Intent(activity, ViolationListActivity.class);
            activity.startActivity(intent);
        }
    }
