/*
 * Click handler on the first order-creation screen that passes the fixed selection value "12" to
 * the activity's handleSelection, ignoring which view was clicked.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

/**
 * 点击后以 "12" 进行选择
 */
public final class OrderCreateFirstClickListener implements View.OnClickListener {

    public final OrderCreateFirstActivity activity;

    public OrderCreateFirstClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleSelection("12");
    }
}
