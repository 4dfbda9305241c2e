/*
 * A Runnable that, when run, shows filePath as a toast through the held activity's application
 * context. Intrinsics.checkNotNullParameter stops it first if the activity reference is null.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContextRunnable implements Runnable {
    public final FragmentActivity activity;

    public final String filePath;

    @Override
    public final void run() {
        Activity activity = this.activity;
        String path = filePath;
        int defaultValue = ViewBindingFragment.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "$this_apply");
        CommonUtilsKt.showToast(activity.getApplicationContext(), path);
    }

    public ContextRunnable(FragmentActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }
}
