/*
 * Opens VehicleSelectActivity from DeliveryActivity, passing a filter request under the
 * VehicleListReq key; a new request is built on each click, so nothing from an earlier selection
 * carries over.
 */
package app.delivery.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.VehicleListReq;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSelectActivity;

public final class VehicleSelectClickListener implements View.OnClickListener {
    public final DeliveryActivity activity;

    public VehicleSelectClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Context context = activity;
        Intent intent = new Intent();
        // Only the second argument, the vehicle status, is set; the others stay null
        intent.putExtra("VehicleListReq",
                new VehicleListReq(null, "1", null, null, null, null, null, null, null, null, null, null, null, null,
                null));
        // setClass comes after the extra is added; both only need to come before startActivity.
        intent.setClass(context, VehicleSelectActivity.class);
        context.startActivity(intent);
    }
}
