package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;
import f.q.c.j_2;

/**
 * Opens the vehicle detail screen for the clicked row.
 */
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
        j_2.f(adapter, "this$0");
        j_2.f(data, "$data");
        Context mContext = adapter.getMContext();
        String aoVehicleId = data.getAoVehicleId();
        j_2.f(mContext, "context");
        // A null vehicle id fails here, before any intent is built.
        j_2.f(aoVehicleId, "aoVehicleId");
        Intent intent = new Intent();
        // The receiving activity reads the id under the key "aoVehicleId".
        intent.putExtra("aoVehicleId", aoVehicleId);
        // Launched from the adapter's context.
        intent.setClass(mContext, VehicleDetailActivity.class);
        mContext.startActivity(intent);
    }
}
