/*
 * Stateless error consumer that shows a failed stream's Throwable message as a global toast.
 * INSTANCE can be shared by any subscription.
 */
package app.order.listener;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMessageLogger implements Consumer<Object> {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(error.getMessage());
    }
}
