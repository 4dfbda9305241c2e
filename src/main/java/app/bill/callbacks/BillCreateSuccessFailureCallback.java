/*
 * Error consumer for the payment request sent from the bill creation success screen by
 * BillPaySubmitClickListener. It shows the throwable's message as a toast on the captured
 * activity.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillCreateSuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收款请求出错，弹出 Toast。
 */
public final class BillCreateSuccessFailureCallback implements Consumer {
    public final BillCreateSuccessActivity activity;

    public BillCreateSuccessFailureCallback(BillCreateSuccessActivity billCreateSuccessActivity) {
        this.activity = billCreateSuccessActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateSuccessActivity activity = this.activity;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showToast(th.getMessage());
    }
}
