/*
 * Click handler that opens the pay-type popup under rlBottom only when the receivable being edited
 * has type RENTAL; for any other type the click does nothing.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;

public final class ReceivableEditPayTypeClickListener implements View.OnClickListener {
    private final OrderReceivableEditActivity activity;

    public ReceivableEditPayTypeClickListener(OrderReceivableEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty type fails both tests, so no popup appears.
        if (!TextUtils.isEmpty(activity.receivableBean.getReceivablesType())
                && "RENTAL".equals(activity.receivableBean.getReceivablesType())) {
            activity.getPayTypePopup().showAsDropDown(
                    ((ActivityOrderReceivableEditBinding) activity.getBinding()).rlBottom);
        }
    }
}
