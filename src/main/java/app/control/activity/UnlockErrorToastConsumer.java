/*
 * Reports a failed Rx stream by toasting the Throwable's message on the held
 * ControlUnlockActivity, with no retry or other state change.
 */
package app.control.activity;

import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockErrorToastConsumer implements Consumer {

    public final ControlUnlockActivity activity;

    @Override
    public final void accept(Object obj) {
        ControlUnlockActivity unlockActivity = activity;
        // A non-Throwable item fails this cast before any toast.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        unlockActivity.showToast(th.getMessage());

    }

    public UnlockErrorToastConsumer(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
