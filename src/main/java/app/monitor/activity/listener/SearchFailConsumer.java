/*
 * RxJava error consumer that casts each item to a Throwable and passes it, with the stored Kotlin
 * callback and the label "$fail", to ViewUtils.invokeWithError.
 */
package app.monitor.activity.listener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SearchFailConsumer implements Consumer {
    public final Function1 onFail;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        app.util3.ViewUtils.invokeWithError(this.onFail, "$fail", throwable);
    }

    public SearchFailConsumer(Function1 function1) {
        this.onFail = function1;
    }
}
