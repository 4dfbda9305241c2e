/*
 * RxJava error callback for the violation list activity that shows the error's message as a toast.
 */
package app.violation.handler;

import com.belbeza.huiguanche.module.violation.activity.ViolationListActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationListErrorHandler implements Consumer {

        public ViolationListErrorHandler(ViolationListActivity activity) {
            this.activity = activity;

        }

        public final ViolationListActivity activity;

@Override
        public final void accept(Object result) {
        ViolationListActivity activity = this.activity;
        Throwable it = (Throwable) result;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // getMessage may return null for some throwables, and that value is passed to
            // showToast unchanged.
            activity.showToast(it.getMessage());
        }

}
