/*
 * Stateless error handler for the collect list request that shows the throwable's message as a
 * global toast; one shared INSTANCE serves every subscription.
 */
package app.order.listener;

import app.util.CommonUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailCollectListErrorConsumer implements Consumer {
    public static final OrderDetailCollectListErrorConsumer INSTANCE = new OrderDetailCollectListErrorConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        CommonUtilsKt.showGlobalToast(throwable.getMessage());
    }
}
