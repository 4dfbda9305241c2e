/*
 * Second error consumer for a bill creation screen request. It shows the throwable's message as a
 * toast on the activity captured at construction.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 新增收款单页请求出错，弹出 Toast。
 */
public final class BillCreateErrorHandler2 implements Consumer {
    public final BillCreateActivity activity;

    public BillCreateErrorHandler2(BillCreateActivity billCreateActivity) {
        this.activity = billCreateActivity;
    }

    @Override
    public final void accept(Object obj) {
        BillCreateActivity activity = this.activity;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The message is passed unchanged, even if getMessage returned null.
        activity.showToast(th.getMessage());
    }
}
