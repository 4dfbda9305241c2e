/*
 * Click handler for the mine screen that opens AboutActivity, using the fragment's host activity
 * both as the Intent context and as the activity that starts it.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.activity.AboutActivity;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;

public final class MineAboutClickListener implements View.OnClickListener {

        public final MineFragment fragment;

        public MineAboutClickListener(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Activity activity = fragment.requireActivity();
            Intent intent = new Intent(activity, AboutActivity.class);
            activity.startActivity(intent);
        }
    }
