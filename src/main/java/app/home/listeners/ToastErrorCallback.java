/*
 * Shared stateless RxJava error consumer that toasts the Throwable's message; callers use INSTANCE
 * instead of new objects.
 */
package app.home.listeners;

import app.util.CommonUtilsKt;

public final class ToastErrorCallback implements io.reactivex.rxjava3.functions.Consumer {

        public static final ToastErrorCallback INSTANCE = new ToastErrorCallback();

        @Override
        public final void accept(Object obj) {
            Throwable it = (Throwable) obj;
            CommonUtilsKt.showGlobalToast(it.getMessage());
        }
    }
