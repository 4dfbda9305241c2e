/*
 * Click handler that opens ObvolinChangeBindRecordActivity for the device shown in the row it was
 * created for, using the owning DeviceListAdapter's context.
 */
package app.obvolin.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinChangeBindRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeBindRecordListener implements View.OnClickListener {
    /**
     * Both fields are fixed when DeviceListAdapter.bindData builds the listener, so a click acts
     * on the item that was bound at that moment.
     */
    public final DeviceListAdapter adapter;
    public final ObvolinListResp data;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceListAdapter listAdapter = this.adapter;
        ObvolinListResp item = this.data;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        // The device code and type are forwarded as they are, with none of the emptiness checks
        // that DetailClickListener applies.
        ObvolinChangeBindRecordActivity.start(listAdapter.getMContext(), item.getDeviceCode(), item.getDeviceType());
    }

    public ChangeBindRecordListener(DeviceListAdapter adapter, ObvolinListResp data) {
        this.adapter = adapter;
        this.data = data;
    }
}
