/*
 * ClusterManager calls this when a marker is tapped, passing that marker and its cluster's items.
 */
package com.belbeza.map.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击监听：marker 为被点击的聚合点，clusterItems 为它所聚合的数据项
 */
public interface ClusterListener {
    void onClusterClick(Marker marker, List<ClusterItem> clusterItems);
}
