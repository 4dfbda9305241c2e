/*
 * An RxJava error consumer for the lock request that shows the throwable's message as a toast on
 * ControlLockActivity. It does not finish the screen, so the entered data stays in place.
 */
package app.control.activity;

import com.belbeza.huiguanche.module.control.activity.ControlLockActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LockApplyErrorCallback implements Consumer {
    public final ControlLockActivity activity;

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable)error;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showToast(throwable.getMessage());
    }

    public LockApplyErrorCallback(ControlLockActivity activity) {
        this.activity = activity;
    }
}
