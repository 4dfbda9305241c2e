/*
 * Error callback for the execute-order request. It passes the activity and the throwable to a
 * shared error-toast helper, and nothing else on the screen changes.
 */
package app.order.listener;

import app.util3.ViewUtils;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ExecuteOrderErrorConsumer implements Consumer<Throwable> {
    public final OrderDetailActivity activity;

    public ExecuteOrderErrorConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        ViewUtils.showErrorToast(activity, "this$0", it);
    }
}
