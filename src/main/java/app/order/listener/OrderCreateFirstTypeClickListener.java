/*
 * Click handler that shows the activity's order-type popup as a drop-down under the binding's
 * rlBottom view.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class OrderCreateFirstTypeClickListener implements View.OnClickListener {
    private final OrderCreateFirstActivity activity;

    public OrderCreateFirstTypeClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast to the first-step binding type must match whatever getBinding() returns.
        activity.orderTypePopupWindow.showAsDropDown(
                ((ActivityOrderCreateFirstBinding) activity.getBinding()).rlBottom);
    }
}
