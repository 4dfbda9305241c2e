/*
 * RxJava error callback for the realtime violation search, subscribed by the search click
 * listener; it shows the error's message as a toast.
 */
package app.violation.handler;

import com.belbeza.huiguanche.module.violation.activity.ViolationRealtimeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ViolationRealtimeErrorHandler implements Consumer {

        public ViolationRealtimeErrorHandler(ViolationRealtimeActivity activity) {
            this.activity = activity;

        }

        public final ViolationRealtimeActivity activity;

@Override
        public final void accept(Object result) {
        ViolationRealtimeActivity activity = this.activity;
        // The cast relies on RxJava passing a Throwable to error callbacks.
        Throwable it = (Throwable) result;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.showToast(it.getMessage());
        }

}
