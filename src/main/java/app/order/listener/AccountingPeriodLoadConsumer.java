/*
 * Handles the reply of an accounting-period request for the receivable edit screen. On success the
 * returned string fills the accounting-period field; otherwise the server's message is shown as a
 * toast.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.BaseResp;
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class AccountingPeriodLoadConsumer implements Consumer<BaseResp<String>> {
    public final OrderReceivableEditActivity activity;

    public AccountingPeriodLoadConsumer(OrderReceivableEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final BaseResp<String> resp) {
        // Only a successful reply touches the view, so a failed load leaves the field's earlier
        // text in place.
        if (resp.isSuccess()) {
            ((ActivityOrderReceivableEditBinding) activity.getBinding()).cdtvAccountingPeriod
                    .setContentText(resp.getData());
        } else {
            activity.showToast(resp.getMsg());
        }
    }
}
