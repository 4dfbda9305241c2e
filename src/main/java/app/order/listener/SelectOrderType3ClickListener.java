/*
 * Click handler on the first order-creation screen that passes order type "3" to the activity's
 * selectOrderType. The activity decides what that choice changes.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class SelectOrderType3ClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public SelectOrderType3ClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.selectOrderType("3");
    }
}
