/*
 * Click handler on the vehicle detail screen that copies the device id of the captured
 * VehicleDetailResp to the clipboard, with the detail activity as the context.
 */
package app.vehicle.callback;

import android.view.View;

import com.belbeza.huiguanche.bean.response.VehicleDetailResp;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;

import app.util.CommonUtilsKt;

public final class VehicleDetailClickListener implements View.OnClickListener {

    public final VehicleDetailResp data;

    public final VehicleDetailActivity activity;

    public VehicleDetailClickListener(VehicleDetailResp data, VehicleDetailActivity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The id is read at click time from the response captured at construction, not from any
        // data loaded later.
        CommonUtilsKt.copyToClipboard(this.data.getDeviceId(), this.activity);
    }
}
