/*
 * Error callback for Rx streams on the receivable edit screen. It shows the throwable's message as
 * a toast and changes nothing else on the screen.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReceivableErrorConsumer implements Consumer<Throwable> {
    public final OrderReceivableEditActivity activity;

    public ReceivableErrorConsumer(OrderReceivableEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Throwable it) {
        activity.showToast(it.getMessage());
    }
}
