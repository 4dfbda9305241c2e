/*
 * Stand-in for AMap's Projection (the AMap map SDK is a renderer with native parts that is not
 * rebuilt here): Web-Mercator from positions to the points of the MapView, for the camera
 * it was made with (the target at the view's centre).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final AMap map;
    private final CameraPosition camera;

    Projection(AMap map, CameraPosition camera) {
        this.map = map;
        this.camera = camera;
    }

    public Point toScreenLocation(LatLng latLng) {
        // Tilt and bearing are ignored here, unlike the real map, whose screen points follow the
        // camera's rotation and tilt.
        double size = worldSize(camera.zoom);
        double x = worldX(latLng.longitude) - worldX(camera.target.longitude);
        double y = worldY(latLng.latitude) - worldY(camera.target.latitude);
        return new Point((int) Math.round(x * size + map.viewWidth() / 2.0),
                (int) Math.round(y * size + map.viewHeight() / 2.0));
    }

    /** Pixels round the world at a zoom level. */
    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** 0..1 west to east. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0..1 north to south. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }
}
