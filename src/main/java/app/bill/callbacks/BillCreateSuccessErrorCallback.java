/*
 * Error consumer for a request on the bill creation success screen. It shows the throwable's
 * message as a toast on the captured activity.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 请求出错，弹出 Toast 提示。
 */
public final class BillCreateSuccessErrorCallback implements Consumer {
    public final BillCreateSuccessActivity activity;

    public BillCreateSuccessErrorCallback(BillCreateSuccessActivity billCreateSuccessActivity) {
        this.activity = billCreateSuccessActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateSuccessActivity activity = this.activity;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The message may be null if the throwable carries none, and it is passed as is.
        activity.showToast(th.getMessage());
    }
}
