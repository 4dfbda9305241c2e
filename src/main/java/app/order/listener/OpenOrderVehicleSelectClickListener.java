/*
 * Click handler on the first order-creation screen that opens the vehicle selection screen. It
 * sends the same request type, key and "1" value as the change-vehicle screen's vehicle picker.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.VehicleListReq;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSelectActivity;

public final class OpenOrderVehicleSelectClickListener implements View.OnClickListener {

    public final OrderCreateFirstActivity activity;

    public OpenOrderVehicleSelectClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // A new intent is built on every click, so extras from an earlier click never carry over.
        Intent intent = new Intent();
        // The second argument "1" is the only field set.
        intent.putExtra("VehicleListReq",
                new VehicleListReq(null, "1", null, null, null, null, null, null, null, null, null, null, null, null,
                null));
        intent.setClass(activity, VehicleSelectActivity.class);
        activity.startActivity(intent);
    }
}
