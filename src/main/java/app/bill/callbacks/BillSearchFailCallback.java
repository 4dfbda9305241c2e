/*
 * Adapts an error from the bill search request to the Kotlin fail callback given at construction,
 * passing the throwable through ViewUtils.invokeWithError.
 */
package app.bill.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 收款单搜索出错时，交给 fail 回调处理。
 */
public final class BillSearchFailCallback implements Consumer {
    public final kotlin.jvm.functions.Function1 failCallback;

    public BillSearchFailCallback(kotlin.jvm.functions.Function1 function1) {
        this.failCallback = function1;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.failCallback;
        Throwable th = (Throwable) obj;
        app.util3.ViewUtils.invokeWithError(function1, "$fail", th);
    }
}
