/*
 * Stand-in for AMap's CameraUpdateFactory (the AMap map SDK is a renderer with native parts that
 * is not rebuilt here): moves the camera to a position, to a position and zoom, or to the zoom
 * and centre that show a bounds within the view less the padding.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition camera) {
                return new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition camera) {
                return new CameraPosition(latLng, clamp(zoom), camera.tilt, camera.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition camera) {
                double west = Projection.worldX(bounds.southwest.longitude);
                double east = Projection.worldX(bounds.northeast.longitude);
                double north = Projection.worldY(bounds.northeast.latitude);
                double south = Projection.worldY(bounds.southwest.latitude);
                double width = Math.max(map.viewWidth() - 2 * padding, 1);
                double height = Math.max(map.viewHeight() - 2 * padding, 1);
                double zoomX = east > west ? log2(width / ((east - west) * 256)) : AMap.MAX_ZOOM;
                double zoomY = south > north ? log2(height / ((south - north) * 256)) : AMap.MAX_ZOOM;
                LatLng centre = new LatLng(Projection.latitude((north + south) / 2), (west + east) / 2 * 360 - 180);
                return new CameraPosition(centre, clamp((float) Math.min(zoomX, zoomY)), camera.tilt, camera.bearing);
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom));
    }
}
