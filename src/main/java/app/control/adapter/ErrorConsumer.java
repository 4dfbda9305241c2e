/*
 * Shared RxJava error handler that shows the failure's message as a global toast. The revoke
 * request uses it as its onError callback.
 */
package app.control.adapter;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        CommonUtilsKt.showGlobalToast(th.getMessage());
    }
}
