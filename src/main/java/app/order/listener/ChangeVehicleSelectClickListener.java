/*
 * Click handler that opens VehicleSelectByOrderActivity, passing an OrderListReq filter in the
 * intent under the key orderListReq.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderListReq;
import com.belbeza.huiguanche.module.order.activity.ChangeVehicleActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;

public final class ChangeVehicleSelectClickListener implements View.OnClickListener {
    private final ChangeVehicleActivity activity;

    public ChangeVehicleSelectClickListener(ChangeVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent names its target class through setClass, and the receiving screen must read
        // the extra back under the same key.
        Intent intent = new Intent();
        // only the rental status is given, every other filter keeps its default
        intent.putExtra("orderListReq",
                new OrderListReq(null, null, null, null, null, null, null, null, null, "IN_RENTAL", null, null, null,
                        null, null, null, null, null, null, null, null, null, null));
        intent.setClass(activity, VehicleSelectByOrderActivity.class);
        // A plain startActivity call, so no result comes back to the change-vehicle screen from
        // this launch.
        activity.startActivity(intent);
    }
}
