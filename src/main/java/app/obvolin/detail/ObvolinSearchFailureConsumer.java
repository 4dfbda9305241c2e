/*
 * RxJava error consumer that casts the incoming object to Throwable. It hands the throwable to
 * ViewUtils.invokeWithError together with the fail function and its "$fail" name.
 */
package app.obvolin.detail;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ObvolinSearchFailureConsumer implements Consumer {
    public final Function1 fail;

    public ObvolinSearchFailureConsumer(Function1 function1) {
        this.fail = function1;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ViewUtils.invokeWithError(this.fail, "$fail", throwable);
    }
}
