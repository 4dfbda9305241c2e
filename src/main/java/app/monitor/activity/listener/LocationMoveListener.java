/*
 * One-shot location listener that centres MonitorActivity's map on the first successful fix from
 * the given AMapLocationClient and then stops that client. Fixes with a non-zero error code are
 * skipped, and the client keeps delivering updates until a good one arrives.
 */
package app.monitor.activity.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.belbeza.huiguanche.module.monitor.activity.MonitorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMoveListener implements AMapLocationListener {
    public final MonitorActivity activity;
    public final AMapLocationClient locationClient;

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        MonitorActivity monitorActivity = this.activity;
        AMapLocationClient aMapLocationClient = this.locationClient;
        Intrinsics.checkNotNullParameter(monitorActivity, "this$0");
        Intrinsics.checkNotNullParameter(aMapLocationClient, "$locationClientSingle");
        AMap aMap = monitorActivity.aMap;
        if (aMap != null) {
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            // Stopping the client here makes the camera move happen once, on the first valid fix,
            // instead of recentring on every later update.
            aMapLocationClient.stopLocation();
            return;
        }
        // A null map on the activity throws instead of dropping the fix, so this listener must not
        // run before the map is assigned.
        Intrinsics.throwUninitializedPropertyAccessException("mAMap");
        throw null;
    }


    public LocationMoveListener(MonitorActivity monitorActivity, AMapLocationClient aMapLocationClient) {
        this.activity = monitorActivity;
        this.locationClient = aMapLocationClient;
    }
}
