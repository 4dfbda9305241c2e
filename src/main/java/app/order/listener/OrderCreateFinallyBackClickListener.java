/*
 * Back button handler for the last order-creation step; it finishes the activity, which returns to
 * the screen below it in the back stack.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity;

public final class OrderCreateFinallyBackClickListener implements View.OnClickListener {
    private final OrderCreateFinallyActivity activity;

    public OrderCreateFinallyBackClickListener(OrderCreateFinallyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
