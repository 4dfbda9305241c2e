/*
 * Reports a failed bill adjust stream by showing the throwable's message as a toast on the bill
 * adjust screen, passing the message as is even when the throwable carries none.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 调账错误
 */
public final class BillAdjustErrorCallback implements Consumer {
    private final BillAdjustActivity activity;

    public BillAdjustErrorCallback(BillAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BillAdjustActivity billAdjustActivity = this.activity;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(billAdjustActivity, "this$0");
        billAdjustActivity.showToast(it.getMessage());
    }
}
