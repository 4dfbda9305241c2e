/*
 * RxJava error consumer for the create screen. It casts the incoming object to Throwable and shows
 * that throwable's message as a toast on the stored activity.
 */
package app.obvolin.detail;

import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ObvolinCreateErrorConsumer implements Consumer {
    public final ObvolinCreateActivity activity;

    public ObvolinCreateErrorConsumer(ObvolinCreateActivity obvolinCreateActivity) {
        this.activity = obvolinCreateActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes only throwables are delivered; any other object would throw
        // ClassCastException here.
        Throwable throwable = (Throwable) obj;
        this.activity.showToast(throwable.getMessage());
    }
}
