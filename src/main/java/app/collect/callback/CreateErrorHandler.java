/*
 * Shows the error message of a failed RxJava stream as a toast on the held CollectCreateActivity.
 */
package app.collect.callback;

import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CreateErrorHandler implements Consumer {
    public final CollectCreateActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseVBActivity activity = this.activity;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // getMessage may return null, and that null is passed to showToast unchanged.
        activity.showToast(throwable.getMessage());
    }

    public CreateErrorHandler(CollectCreateActivity activity) {
        this.activity = activity;
    }
}
