/*
 * Shows the message of a failed Rx stream's Throwable as a toast on the held unlock activity; the
 * activity is kept as a strong reference for as long as this consumer lives.
 */
package app.control.activity;

import com.belbeza.huiguanche.module.control.activity.ControlUnlockActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockErrorConsumer implements Consumer {

    public final ControlUnlockActivity activity;

    @Override
    public final void accept(Object obj) {
        ControlUnlockActivity unlockActivity = activity;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(unlockActivity, "this$0");
        unlockActivity.showToast(th.getMessage());

    }

    public UnlockErrorConsumer(ControlUnlockActivity controlUnlockActivity) {
        this.activity = controlUnlockActivity;
    }
}
