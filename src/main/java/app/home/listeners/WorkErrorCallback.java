/*
 * RxJava error consumer for the work fragment that hands the error message and the host activity
 * to a ContextRunnable run on the UI thread.
 */
package app.home.listeners;

import androidx.fragment.app.FragmentActivity;

import com.belbeza.huiguanche.module.home.fragment.WorkFragment;

import app.ui.ContextRunnable;

public final class WorkErrorCallback implements io.reactivex.rxjava3.functions.Consumer {

        public final WorkFragment fragment;

        public WorkErrorCallback(WorkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            Throwable it = (Throwable) obj;
            String message = it.getMessage();
            FragmentActivity activity = fragment.requireActivity();
            // runOnUiThread runs at once when already on the main thread and otherwise posts, so
            // errors delivered on worker threads still end on the main thread.
            activity.runOnUiThread(new ContextRunnable(activity, message));
        }
    }
