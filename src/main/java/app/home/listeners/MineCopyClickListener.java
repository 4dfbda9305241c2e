/*
 * Click handler that passes the fragment's phoneNumber and its host activity to
 * AppHelper.dialPhone.
 */
package app.home.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belbeza.huiguanche.module.home.fragment.MineFragment;

import app.util2.AppHelper;

public final class MineCopyClickListener implements View.OnClickListener {

        public final MineFragment fragment;

        public MineCopyClickListener(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // The number is read at click time, so any change to the fragment field after
            // construction is picked up.
            String phoneNumber = fragment.phoneNumber;
            FragmentActivity activity = fragment.requireActivity();
            AppHelper.dialPhone(phoneNumber, activity);
        }
    }
