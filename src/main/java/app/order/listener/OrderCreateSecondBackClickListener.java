/*
 * Back button handler for the second order-creation step; it finishes the activity, which returns
 * to the screen below it.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateSecondActivity;

public final class OrderCreateSecondBackClickListener implements View.OnClickListener {
    private final OrderCreateSecondActivity activity;

    public OrderCreateSecondBackClickListener(OrderCreateSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
