/*
 * Click handler on the first order-creation screen that passes order type "24" to the activity's
 * selectOrderType. The activity decides what that choice changes.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class SelectOrderType24ClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;
    
    public SelectOrderType24ClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View it) {
        activity.selectOrderType("24");
    }
}
