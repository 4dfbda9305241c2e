/*
 * Click handler for the row's edit button. It opens ObvolinEditActivity with the device code and
 * type of the item it captured when the row was bound.
 */
package app.obvolin.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    /**
     * Set once by DeviceListAdapter.bindData; the adapter supplies only the context used to start
     * the activity.
     */
    public final DeviceListAdapter adapter;
    public final ObvolinListResp data;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceListAdapter listAdapter = this.adapter;
        ObvolinListResp item = this.data;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        // The values are forwarded without the non-empty check that DetailClickListener performs,
        // so empty or null codes still reach start.
        ObvolinEditActivity.start(listAdapter.getMContext(), item.getDeviceCode(), item.getDeviceType());
    }

    public EditClickListener(DeviceListAdapter adapter, ObvolinListResp data) {
        this.adapter = adapter;
        this.data = data;
    }
}
