/*
 * Stand-in for AMap's location SDK (a device: the positioning chips and AMap's service are not
 * here): the listener that receives a location.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
