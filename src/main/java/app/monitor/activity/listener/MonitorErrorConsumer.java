/*
 * RxJava error consumer for MonitorActivity requests: it casts each item to a Throwable and shows
 * that throwable's message as a toast through the activity's showToast.
 */
package app.monitor.activity.listener;

import com.belbeza.huiguanche.module.monitor.activity.MonitorActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorErrorConsumer implements Consumer {

    public final MonitorActivity activity;

    @Override
    public final void accept(Object obj) {
        MonitorActivity monitorActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(monitorActivity, "this$0");
        monitorActivity.showToast(throwable.getMessage());
    }


    public MonitorErrorConsumer(MonitorActivity monitorActivity) {
        this.activity = monitorActivity;
    }
}
