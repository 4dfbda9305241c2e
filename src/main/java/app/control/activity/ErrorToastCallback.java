/*
 * A stateless RxJava error consumer, shared through INSTANCE, that shows the throwable's message
 * as a global toast rather than through any activity.
 */
package app.control.activity;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorToastCallback implements Consumer {
    public static final ErrorToastCallback INSTANCE;

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable)error;
        CommonUtilsKt.showGlobalToast(throwable.getMessage());
    }

    static {
        ErrorToastCallback instance = new ErrorToastCallback();
        INSTANCE = instance;
    }
}
