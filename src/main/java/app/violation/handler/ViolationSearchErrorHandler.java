/*
 * Adapts an RxJava error callback to a Kotlin Function1: the error is cast to Throwable and
 * passed, together with the fail function, to ViewUtils.invokeWithError.
 */
package app.violation.handler;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class ViolationSearchErrorHandler implements Consumer {

        public ViolationSearchErrorHandler(Function1 fail) {
            this.fail = fail;

        }

        public final Function1 fail;

@Override
        public final void accept(Object result) {
        // The function is stored as given, so a null fail reaches the helper unchecked.
        Function1 fail = this.fail;
        Throwable it = (Throwable) result;
            ViewUtils.invokeWithError(fail, "$fail", it);
        }

}
