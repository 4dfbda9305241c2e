/*
 * Handles a vehicle-list response for MonitorActivity by rebuilding the map's marker clustering.
 * On success the previous ClusterManager is cleared, and a new one is built from the map, the
 * response data, a pixel cluster radius and the application context. The activity is then set as
 * the new manager's marker callback and cluster listener. On failure the response message is shown
 * as a toast. The activity's clusterManager field is shared state, replaced on every successful
 * load.
 */
package app.monitor.activity.listener;

import android.content.Context;

import app.core.map.cluster.ClusterManager;

import com.amap.api.maps.AMap;
import com.belbeza.huiguanche.bean.response.BaseListResp;
import com.belbeza.huiguanche.module.monitor.activity.MonitorActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MonitorListLoadConsumer implements Consumer {

    public final MonitorActivity activity;

    @Override
    public final void accept(Object obj) {
        MonitorActivity monitorActivity = this.activity;
        BaseListResp baseListResp = (BaseListResp) obj;
        Intrinsics.checkNotNullParameter(monitorActivity, "this$0");
        if (baseListResp.isSuccess()) {
            ClusterManager clusterManager = monitorActivity.clusterManager;
            if (clusterManager != null) {
                Intrinsics.checkNotNull(clusterManager);
                // On the first load there is no previous manager, so this clear is skipped;
                // afterwards it runs before each replacement.
                clusterManager.clear();
            }
            AMap aMap = monitorActivity.aMap;
            if (aMap != null) {
                ArrayList arrayList = baseListResp.getData();
                Intrinsics.checkNotNull(arrayList);
                Context applicationContext = monitorActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // cluster radius converted from dp to px
                int clusterSize = (int) (monitorActivity.clusterRadius * app.util3.ViewUtils.getDisplayMetrics2(applicationContext, "context").density + 0.5F);
                monitorActivity.clusterManager = new ClusterManager(aMap, arrayList, clusterSize, monitorActivity.getApplicationContext());
                ClusterManager clusterManager2 = monitorActivity.clusterManager;
                Intrinsics.checkNotNull(clusterManager2);
                // The manager gets no callbacks at construction, so these two assignments must
                // follow it before marker and cluster events reach the activity.
                clusterManager2.markerCallback = monitorActivity;
                ClusterManager clusterManager3 = monitorActivity.clusterManager;
                Intrinsics.checkNotNull(clusterManager3);
                clusterManager3.clusterListener = monitorActivity;
                return;
            }
            // A null map throws here, after the old manager was already cleared, so the activity's
            // map must exist before a list response arrives.
            Intrinsics.throwUninitializedPropertyAccessException("mAMap");
            throw null;
        }
        monitorActivity.showToast(baseListResp.getMsg());
    }


    public MonitorListLoadConsumer(MonitorActivity monitorActivity) {
        this.activity = monitorActivity;
    }
}
