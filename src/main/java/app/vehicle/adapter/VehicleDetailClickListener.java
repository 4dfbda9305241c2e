/*
 * Click handler for a vehicle list row that opens VehicleDetailActivity for that row's vehicle. It
 * reads the context from the adapter and the ID from the captured row, then starts an explicit
 * intent carrying the ID as the string extra "aoVehicleId".
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleListResp data;

    public VehicleDetailClickListener(VehicleListAdapter adapter, VehicleListResp data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BaseAdapter adapter = this.adapter;
        VehicleListResp data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Context mContext = adapter.getMContext();
        String aoVehicleId = data.getAoVehicleId();
        Intrinsics.checkNotNullParameter(mContext, "context");
        // A null ID from the row throws here, before any intent is built, so no screen opens.
        Intrinsics.checkNotNullParameter(aoVehicleId, "aoVehicleId");
        Intent intent = new Intent();
        intent.putExtra("aoVehicleId", aoVehicleId);
        // setClass makes the intent explicit, so only VehicleDetailActivity in this app can
        // receive it.
        intent.setClass(mContext, VehicleDetailActivity.class);
        mContext.startActivity(intent);
    }
}
