/*
 * Groups map items by distance on screen. The constructor registers itself as the map's camera and
 * marker-click listener and clusters right away. Each finished camera move that changes the zoom
 * clusters again. In list order, every item joins the first existing cluster whose center lies
 * within clusterSize pixels on screen, and otherwise starts a new cluster centered on its own
 * position. A task posted to the main thread then replaces the markers, icons come from a cache
 * keyed by item count, and a tap passes the cluster's items to the listener.
 */
package com.belbeza.map.cluster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点聚合：把屏幕上相距不到 clusterSize 像素的数据项聚合成一个点，缩放级别变化时重新聚合；
 * 聚合点的图标由 ClusterMarkerCallback 提供，点击交给 ClusterListener。
 */
public class ClusterManager implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    /**
     * Kept by reference, not copied, so changes to the caller's list take effect at the next
     * reclustering.
     */
    private final List<ClusterItem> mClusterItems;
    /**
     * Rebuilt by every assignClusters run; the posted marker task works on a copy.
     */
    private final List<Cluster> mClusters = new ArrayList<>();
    /**
     * Markers currently on the map; they are removed before each redraw and in onDestroy.
     */
    private final List<Marker> mAddMarkers = new ArrayList<>();
    /**
     * 聚合范围，单位 px
     */
    private final int mClusterSize;
    /**
     * Keyed by item count, so the callback is asked at most once per count. An icon built for a
     * count stays in use even if a different callback is set later.
     */
    private final Map<Integer, BitmapDescriptor> mIconCache = new HashMap<>();
    /**
     * 聚合在构造时完成，marker 在主线程随后添加，所以构造后再设置的回调也能用于图标和点击
     */
    private final Handler mMarkerHandler = new Handler(Looper.getMainLooper());
    private ClusterListener mClusterListener;
    private ClusterMarkerCallback mClusterMarkerCallback;
    /**
     * Zoom used by the last clustering, which onCameraChangeFinish compares against.
     */
    private float mZoom;

    public ClusterManager(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mClusterItems = clusterItems;
        mClusterSize = clusterSize;
        mContext = context;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        assignClusters();
    }

    public ClusterListener getOnClusterItemClickListener() {
        return mClusterListener;
    }

    public void setOnClusterItemClickListener(ClusterListener clusterListener) {
        mClusterListener = clusterListener;
    }

    public ClusterMarkerCallback getClusterMarkerCallback() {
        return mClusterMarkerCallback;
    }

    public void setClusterMarkerCallback(ClusterMarkerCallback clusterMarkerCallback) {
        mClusterMarkerCallback = clusterMarkerCallback;
    }

    public void onDestroy() {
        // A marker task still waiting is dropped first, so it cannot add markers after this
        // cleanup.
        mMarkerHandler.removeCallbacksAndMessages(null);
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        mClusters.clear();
        mIconCache.clear();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 只有缩放级别变化才改变屏幕上的距离，平移不需要重新聚合
        if (cameraPosition.zoom != mZoom) {
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterListener == null) {
            // Every path returns true, so the tap counts as handled, also for markers that carry
            // no Cluster.
            return true;
        }
        // Assumes markers on this map carry either a Cluster or nothing as their object; any other
        // object type fails this cast.
        Cluster cluster = (Cluster) marker.getObject();
        if (cluster != null) {
            mClusterListener.onClusterClick(marker, cluster.getClusterItems());
        }
        return true;
    }

    /**
     * 按当前缩放级别重新聚合，再到主线程更新 marker
     */
    private void assignClusters() {
        // Recorded before clustering, so the next camera change is compared with the zoom this
        // layout used.
        mZoom = mAMap.getCameraPosition().zoom;
        Projection projection = mAMap.getProjection();
        mClusters.clear();
        for (ClusterItem clusterItem : mClusterItems) {
            Point point = projection.toScreenLocation(clusterItem.getPosition());
            // Example with clusterSize 100: item A at screen point (0,0) starts a cluster. B at
            // (60,80) is exactly 100 away, which is not below 100, so B starts its own cluster. C
            // at (30,40) is 50 from A and joins A's cluster.
            Cluster cluster = getCluster(point, projection);
            if (cluster == null) {
                cluster = new Cluster(clusterItem.getPosition());
                mClusters.add(cluster);
            }
            cluster.addClusterItem(clusterItem);
        }
        // The copy keeps the posted task drawing this layout even if a later run clears mClusters
        // first.
        final List<Cluster> clusters = new ArrayList<>(mClusters);
        // Any earlier draw not yet run is dropped, so only the newest layout reaches the map.
        mMarkerHandler.removeCallbacksAndMessages(null);
        mMarkerHandler.post(() -> addClusterToMap(clusters));
    }

    /**
     * 屏幕上与该点相距不到聚合范围的聚合点
     */
    private Cluster getCluster(Point point, Projection projection) {
        // The first match in creation order wins, not the nearest cluster. Centers are projected
        // again on each check, so each item costs one projection per existing cluster.
        for (Cluster cluster : mClusters) {
            Point center = projection.toScreenLocation(cluster.getCenterLatLng());
            double distance = Math.hypot(point.x - center.x, point.y - center.y);
            if (distance < mClusterSize) {
                return cluster;
            }
        }
        return null;
    }

    private void addClusterToMap(List<Cluster> clusters) {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        for (Cluster cluster : clusters) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(getBitmapDes(cluster.getClusterCount()))
                    .position(cluster.getCenterLatLng());
            Marker marker = mAMap.addMarker(markerOptions);
            // This link is how onMarkerClick finds the cluster's items.
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }
    }

    /**
     * 聚合点图标：个数大于 1 时显示个数，背景由回调提供
     */
    private BitmapDescriptor getBitmapDes(int num) {
        BitmapDescriptor bitmapDescriptor = mIconCache.get(num);
        if (bitmapDescriptor == null) {
            TextView textView = new TextView(mContext);
            // A single item shows only the background, with no number.
            if (num > 1) {
                textView.setText(String.valueOf(num));
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // If the callback is null or returns null, defaultCluster is used.
            Drawable drawable = mClusterMarkerCallback != null ? mClusterMarkerCallback.getMarkerIcon(num) : null;
            textView.setBackground(drawable != null ? drawable : defaultCluster());
            // fromView draws the configured TextView into the bitmap, so text and background sizes
            // decide the icon's size.
            bitmapDescriptor = BitmapDescriptorFactory.fromView(textView);
            mIconCache.put(num, bitmapDescriptor);
        }
        return bitmapDescriptor;
    }

    private Drawable defaultCluster() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Mostly opaque fill (alpha 225 of 255).
        drawable.setColor(Color.argb(225, 16, 194, 176));
        // The drawable's intrinsic size becomes the TextView's minimum size as its background. So
        // the default icon is at least clusterSize pixels across, the same as the clustering
        // distance.
        drawable.setSize(mClusterSize, mClusterSize);
        return drawable;
    }
}
