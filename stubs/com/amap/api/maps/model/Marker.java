/*
 * Stand-in for AMap's Marker (the AMap map SDK is a renderer with native parts that is not
 * rebuilt here): a marker that its AMap holds until it is removed, with its options and an
 * object the app attaches.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import java.util.List;

public final class Marker {
    private static final int HIT_SLOP = 20;

    private final List<Marker> markers;
    private final MarkerOptions options;
    private Object object;

    /** Made by AMap.addMarker, which holds it in its markers. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        markers.remove(this);
    }

    /** Whether a tap at (x, y) falls on the icon drawn at the point (or near it without icon). */
    public boolean hit(Point point, float x, float y) {
        BitmapDescriptor icon = options.getIcon();
        if (icon == null) {
            return Math.abs(x - point.x) <= HIT_SLOP && Math.abs(y - point.y) <= HIT_SLOP;
        }
        float left = point.x - icon.getWidth() * options.getAnchorU();
        float top = point.y - icon.getHeight() * options.getAnchorV();
        return x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight();
    }
}
