/*
 * Reports a failed bill-creation request by showing the throwable's message as a toast on the
 * create screen, for use as an RxJava error consumer.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillCreateErrorHandler implements Consumer<Throwable> {
    public final BillCreateActivity activity;

    public BillCreateErrorHandler(BillCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        activity.showToast(it.getMessage());
    }
}
