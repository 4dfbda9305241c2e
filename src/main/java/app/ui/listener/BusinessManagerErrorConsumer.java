/*
 * Forwards only the text of an RxJava error to a Kotlin callback, so the receiver never sees the
 * exception object.
 */
package app.ui.listener;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Passes the message of each error to onFail.
 */
public final class BusinessManagerErrorConsumer implements Consumer {
    public final Function1 onFail;

    public BusinessManagerErrorConsumer(Function1 onFail) {
        this.onFail = onFail;
    }

    @Override
    public final void accept(Object t) {
        // The cast assumes every value is a Throwable, and a null message is passed on unchanged.
        this.onFail.invoke(((Throwable)t).getMessage());
    }
}
