/*
 * Appends a loaded batch of bills to the bill-list screen's adapter on success, or shows a global
 * toast with the server message on failure.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailBillListActivity;

import app.util.CommonUtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class BillListConsumer implements Consumer<BaseListResp> {
    public final OrderDetailBillListActivity activity;

    public BillListConsumer(OrderDetailBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseListResp t) {
        if (t.isSuccess()) {
            activity.getMAdapter().addAll(t.getData());
        } else {
            CommonUtilsKt.showGlobalToast(t.getMsg());
        }
        // Runs after either outcome so the screen can react to the count; a null data list counts
        // as 0.
        activity.checkInfo(t.getData() == null ? 0 : t.getData().size());
    }
}
