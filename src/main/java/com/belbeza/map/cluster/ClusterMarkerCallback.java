/*
 * Supplies a cluster icon background for a given item count.
 */
package com.belbeza.map.cluster;

import android.graphics.drawable.Drawable;

/**
 * 聚合点图标：按聚合的数据项个数返回背景
 */
public interface ClusterMarkerCallback {
    Drawable getMarkerIcon(int clusterSize);
}
