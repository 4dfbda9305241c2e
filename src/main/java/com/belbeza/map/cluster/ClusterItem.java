/*
 * An item to be clustered; ClusterManager reads only its position.
 */
package com.belbeza.map.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合点的数据项：按位置参与聚合
 */
public interface ClusterItem {
    LatLng getPosition();
}
