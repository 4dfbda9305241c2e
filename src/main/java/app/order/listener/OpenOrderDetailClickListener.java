/*
 * Click handler on the order-created screen that opens the detail screen for orderNo. It then
 * finishes the current screen so that pressing back does not return to it.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import java.util.Objects;

public final class OpenOrderDetailClickListener implements View.OnClickListener {
    public final OrderCreateSuccessActivity activity;
    public final String orderNo;

    public OpenOrderDetailClickListener(OrderCreateSuccessActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(View v) {
        // Throws a NullPointerException before any navigation if no order number was given.
        Objects.requireNonNull(orderNo);
        Intent intent = new Intent();
        // The number is passed under the "orderNo" extra key, and the detail screen must read it
        // under that same key.
        intent.putExtra("orderNo", orderNo);
        intent.setClass(activity, OrderDetailActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
