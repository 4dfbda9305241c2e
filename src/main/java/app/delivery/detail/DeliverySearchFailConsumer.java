/*
 * Error callback that forwards the received throwable, with the label "$fail", to a
 * caller-supplied Function1 through ViewUtils.invokeWithError, so the caller decides how the
 * failure is reported.
 */
package app.delivery.detail;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.util3.ViewUtils;

public final class DeliverySearchFailConsumer implements Consumer {
    public final Function1 callback;

    public DeliverySearchFailConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 fail = this.callback;
        Throwable e = (Throwable) obj;
        ViewUtils.invokeWithError(fail, "$fail", e);
    }
}
