/*
 * Adapts an RxJava error to a Kotlin callback: it casts the value to Throwable and hands the
 * stored Function1, the label "$fail" and the throwable to ViewUtils.invokeWithError.
 */
package app.customer.action;

import app.util3.ViewUtils;

public final class SelectFailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onFail;

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.onFail;
        Throwable throwable = (Throwable) obj;
        ViewUtils.invokeWithError(function1, "$fail", throwable);
    }

    public SelectFailConsumer(kotlin.jvm.functions.Function1 function1) {
        this.onFail = function1;
    }
}
