/*
 * Click handler that calls queryFee on the first order creation screen with the fixed code "1". It
 * only forwards that code; the request and its result are handled inside the activity. A sibling
 * listener does the same with "36".
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCreateFirstSelect1Listener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public OrderCreateFirstSelect1Listener(OrderCreateFirstActivity orderCreateFirstActivity) {
        this.activity = orderCreateFirstActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderCreateFirstActivity orderCreateFirstActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderCreateFirstActivity, "this$0");
        orderCreateFirstActivity.queryFee("1");
    }
}
