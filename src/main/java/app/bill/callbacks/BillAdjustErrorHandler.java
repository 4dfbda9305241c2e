/*
 * Reports a failed bill-adjust request by showing the throwable's message as a toast on the adjust
 * screen, for use as an RxJava error consumer.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillAdjustErrorHandler implements Consumer<Throwable> {
    public final BillAdjustActivity activity;

    public BillAdjustErrorHandler(BillAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        // getMessage can be null, and the value goes to showToast as is.
        activity.showToast(it.getMessage());
    }
}
