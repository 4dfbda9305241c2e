/*
 * Hands the Throwable from a failed Rx stream to the stored Kotlin callback through
 * ViewUtils.invokeWithError, tagged "$fail".
 */
package app.control.activity;

import app.util3.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

//搜索车辆失败回调
public final class SearchErrorConsumer implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        // Any value that is not a Throwable fails this cast.
        final Throwable th = (Throwable) obj;
        ViewUtils.invokeWithError(callback, "$fail", th);

    }

    public SearchErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
