package app.home.listeners;

import app.util.CommonUtilsKt;

public final class ToastErrorCallback implements e.a.a.e.b_2 {

        /**
         * This holds no state, so one shared instance serves every subscription. The toast shows
         * the throwable's message, which may be null.
         */
        public static final ToastErrorCallback INSTANCE = new ToastErrorCallback();

        @Override
        public final void a(Object obj) {
            Throwable it = (Throwable) obj;
            CommonUtilsKt.showGlobalToast(it.getMessage());
        }
    }
