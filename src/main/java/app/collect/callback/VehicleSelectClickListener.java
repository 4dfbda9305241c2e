/*
 * Opens the vehicle-by-order selection screen from the create screen. It passes an order list
 * request whose status argument is IN_RENTAL.
 */
package app.collect.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderListReq;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectClickListener implements View.OnClickListener {
    public final CollectCreateActivity activity;

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty Intent gets its target from setClass below, which makes it the same explicit
        // Intent as the two-argument constructor would.
        Intent intent = new Intent();
        // Only the order status is filled in; every other argument stays null.
        intent.putExtra("orderListReq",
                new OrderListReq(null, null, null, null, null, null, null, null, null, "IN_RENTAL", null, null, null,
                null, null, null, null, null, null, null, null, null, null));
        // IN_RENTAL is the tenth of the 23 constructor arguments, and the extra travels under the
        // key orderListReq.
        intent.setClass(context, VehicleSelectByOrderActivity.class);
        context.startActivity(intent);
    }

    public VehicleSelectClickListener(CollectCreateActivity activity) {
        this.activity = activity;
    }
}
