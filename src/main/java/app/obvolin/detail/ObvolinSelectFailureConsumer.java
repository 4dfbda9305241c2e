/*
 * Error consumer for the select request. It casts the object to Throwable and passes it, with the
 * fail function and the "$fail" label, to ViewUtils.invokeWithError.
 */
package app.obvolin.detail;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ObvolinSelectFailureConsumer implements Consumer {
    public final Function1 fail;

    public ObvolinSelectFailureConsumer(Function1 function1) {
        this.fail = function1;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ViewUtils.invokeWithError(this.fail, "$fail", throwable);
    }
}
