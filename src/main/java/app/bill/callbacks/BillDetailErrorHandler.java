/*
 * Reports a failed bill-detail request, such as the void call, by showing the throwable's message
 * as a toast on the detail screen.
 */
package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BillDetailErrorHandler implements Consumer<Throwable> {
    public final BillDetailActivity activity;

    public BillDetailErrorHandler(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        activity.showToast(it.getMessage());
    }
}
