/*
 * Forwards an Rx error to the stored Function1 callback through ViewUtils.invokeWithError with the
 * "$fail" tag, much as SelectSuccessConsumer forwards list data with "$success".
 */
package app.control.activity;

import com.belbeza.huiguanche.module.control.activity.ControlSelectActivity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SelectErrorConsumer implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        // Non-Throwable values fail this cast.
        final Throwable th = (Throwable) obj;
        ControlSelectActivity.Companion companion = ControlSelectActivity.Companion;
        ViewUtils.invokeWithError(callback, "$fail", th);

    }

    public SelectErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
