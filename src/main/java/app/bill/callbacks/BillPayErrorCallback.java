/*
 * Error consumer for a request on the payment screen. It shows the throwable's message as a toast
 * on the activity captured at construction.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillPayActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收款页请求出错，弹出 Toast。
 */
public final class BillPayErrorCallback implements Consumer {
    public final BillPayActivity activity;

    public BillPayErrorCallback(BillPayActivity billPayActivity) {
        this.activity = billPayActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillPayActivity activity = this.activity;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The message is shown unchanged, even if getMessage returned null.
        activity.showToast(th.getMessage());
    }
}
