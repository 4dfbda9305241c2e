/*
 * Stand-in for AMap's CameraUpdate (the AMap map SDK is a renderer with native parts that is not
 * rebuilt here): a change of the camera, made by CameraUpdateFactory, that AMap applies.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(AMap map, CameraPosition camera);
}
