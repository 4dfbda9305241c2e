/*
 * An RxJava error consumer for the detail screen that toasts the throwable's message through
 * ControlDetailActivity.showToast. A throwable with no message passes null to showToast.
 */
package app.control.activity;

import com.belbeza.huiguanche.module.control.activity.ControlDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorCallback implements Consumer {
    public final ControlDetailActivity activity;

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable)error;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showToast(throwable.getMessage());
    }

    public ShowErrorCallback(ControlDetailActivity activity) {
        this.activity = activity;
    }
}
