/*
 * Unwraps a list response on an RxJava success signal and hands just its data payload to the
 * Kotlin callback given at construction.
 */
package app.ui.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Passes the rows of each emitted BaseListResp to onSuccess.
 */
public final class BusinessManagerSuccessConsumer implements Consumer {
    public final Function1 onSuccess;

    public BusinessManagerSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object t) {
        // Any emitted value that is not a BaseListResp fails the cast before onSuccess runs.
        this.onSuccess.invoke(((BaseListResp)t).getData());
    }
}
