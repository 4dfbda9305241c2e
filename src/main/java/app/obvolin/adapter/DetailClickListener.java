/*
 * Opens ObvolinDetailActivity when a device row is clicked. The Intent is built here, with the
 * device code and type as string extras, and is started from the DeviceListAdapter's context.
 */
package app.obvolin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * Captured each time DeviceListAdapter.bindData binds the row, so the value always matches the
     * item the row currently shows.
     */
    public final ObvolinListResp data;
    public final DeviceListAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObvolinListResp item = this.data;
        DeviceListAdapter listAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$data");
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        // The device code and the device type must both be non-null and non-empty; if either is
        // missing, the click does nothing.
        if (!TextUtils.isEmpty(item.getDeviceCode()) && !TextUtils.isEmpty(item.getDeviceType())) {
            Context mContext = listAdapter.getMContext();
            String deviceCode = item.getDeviceCode();
            String deviceType = item.getDeviceType();
            Intrinsics.checkNotNullParameter(mContext, "context");
            Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            // The extras use the keys deviceCode and deviceType, and setClass aims the Intent at
            // ObvolinDetailActivity within this app.
            Intent intent = new Intent();
            intent.putExtra("deviceCode", deviceCode);
            intent.putExtra("deviceType", deviceType);
            intent.setClass(mContext, ObvolinDetailActivity.class);
            mContext.startActivity(intent);
        }
    }

    public DetailClickListener(ObvolinListResp data, DeviceListAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }
}
