/*
 * RxJava error consumer that shows each Throwable's message as an app-wide toast, shared through
 * the stateless INSTANCE.
 */
package app.api.common;

import io.reactivex.rxjava3.functions.Consumer;

public final class ToastErrorConsumer implements Consumer {
    public static final ToastErrorConsumer INSTANCE = new ToastErrorConsumer();

    @Override
    public final void accept(Object obj) {
        app.util.CommonUtilsKt.showGlobalToast(((Throwable) obj).getMessage());
    }
}
