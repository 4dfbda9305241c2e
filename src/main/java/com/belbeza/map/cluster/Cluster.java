/*
 * One cluster of items for ClusterManager. It holds a fixed center, the items in the order they
 * joined, and the marker drawn for it, which the manager sets after adding that marker to the map.
 */
package com.belbeza.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：位置取第一个数据项的位置，聚合其半径内的数据项
 */
public class Cluster {
    private final LatLng latLng;
    private final List<ClusterItem> clusterItems = new ArrayList<>();
    private Marker marker;

    Cluster(LatLng latLng) {
        this.latLng = latLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return clusterItems.size();
    }

    LatLng getCenterLatLng() {
        return latLng;
    }

    void setMarker(Marker marker) {
        this.marker = marker;
    }

    Marker getMarker() {
        return marker;
    }

    /**
     * Returns the list itself, not a copy; the click listener receives this same list.
     */
    List<ClusterItem> getClusterItems() {
        return clusterItems;
    }
}
