/*
 * Shows the message of an error from the pay code screen's stream as a toast on that screen,
 * passing the throwable's message as is even when it has none.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 支付二维码-错误
 */
public final class PayQrcodeErrorCallback implements Consumer {
    private final PayQrcodeActivity activity;

    public PayQrcodeErrorCallback(PayQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PayQrcodeActivity payQrcodeActivity = this.activity;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(payQrcodeActivity, "this$0");
        payQrcodeActivity.showToast(it.getMessage());
    }
}
