/*
 * Shows the message of an error from the bill detail stream as a toast on the bill detail screen,
 * leaving the screen's current content as it is.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 账单详情异常
 */
public final class BillDetailErrorCallback implements Consumer {
    private final BillDetailActivity activity;

    public BillDetailErrorCallback(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BillDetailActivity billDetailActivity = this.activity;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(billDetailActivity, "this$0");
        billDetailActivity.showToast(it.getMessage());
    }
}
