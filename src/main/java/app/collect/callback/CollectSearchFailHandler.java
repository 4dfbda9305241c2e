/*
 * Forwards a failed search stream's Throwable to the given fail callback through
 * ViewUtils.invokeWithError, together with the label $fail.
 */
package app.collect.callback;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CollectSearchFailHandler implements Consumer {
    public final Function1 fail;

    public CollectSearchFailHandler(Function1 fail) {
        this.fail = fail;
    }

    @Override
    public final void accept(Object obj) {
        Function1 fail = this.fail;
        Throwable throwable = (Throwable) obj;
        ViewUtils.invokeWithError(fail, "$fail", throwable);
    }
}
