/*
 * Click handler for the mine screen that opens SafeActivity, using the fragment's host activity
 * both as the Intent context and as the activity that starts it.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.activity.SafeActivity;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;

public final class MineSafeClickListener implements View.OnClickListener {

        public final MineFragment fragment;

        public MineSafeClickListener(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // requireActivity throws IllegalStateException if the fragment has been detached
            // before the click arrives.
            Activity activity = fragment.requireActivity();
            Intent intent = new Intent(activity, SafeActivity.class);
            activity.startActivity(intent);
        }
    }
