/*
 * Stateless error consumer, shared through INSTANCE, that shows the throwable's message as a
 * global toast and needs no activity reference.
 */
package app.bill.callbacks;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 请求出错，弹出全局 Toast。
 */
public final class PayErrorToastCallback implements Consumer {
    public static final PayErrorToastCallback INSTANCE = new PayErrorToastCallback();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(th.getMessage());
    }
}
