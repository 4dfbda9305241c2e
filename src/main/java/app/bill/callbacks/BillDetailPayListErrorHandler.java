/*
 * Shared stateless error consumer for the pay list that shows the throwable's message through the
 * global toast, so it needs no activity reference.
 */
package app.bill.callbacks;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class BillDetailPayListErrorHandler implements Consumer<Throwable> {
    public static final BillDetailPayListErrorHandler INSTANCE = new BillDetailPayListErrorHandler();

    @Override
    public final void accept(Throwable it) {
        CommonUtilsKt.showGlobalToast(it.getMessage());
    }
}
