package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.PayQrcodeActivity;

import e.a.a.e.b_2;
import f.q.c.j_2;

/**
 * 支付二维码-错误
 */
public final class PayQrcodeErrorCallback implements b_2 {
    private final PayQrcodeActivity activity;

    public PayQrcodeErrorCallback(PayQrcodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Error callback for the pay QR code screen; shows the throwable's message as a toast.
     */
    @Override
    public final void a(Object obj) {
        PayQrcodeActivity payQrcodeActivity = this.activity;
        Throwable it = (Throwable) obj;
        int i = PayQrcodeActivity.DEFAULT_VALUE;
        j_2.f(payQrcodeActivity, "this$0");
        payQrcodeActivity.showToast(it.getMessage());
    }
}
