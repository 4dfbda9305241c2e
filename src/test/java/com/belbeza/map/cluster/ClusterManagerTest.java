/*
 * Checks that ClusterManager merges items whose screen positions lie within its radius into one
 * marker and asks the callback for a drawable for each cluster size. Setup lays a MapView out at
 * 320 by 400 px, centred on the first item at zoom 12. Markers are counted only after the main
 * looper is idled following each camera move, so the manager's regrouping has already run.
 * onDestroy must leave the map with no markers.
 */
package com.belbeza.map.cluster;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Items within the radius on screen form one cluster; zooming regroups them. */
@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {
    private AMap map;
    private Activity activity;
    private final List<ClusterItem> items = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView view = new MapView(activity);
        // The fixed 320 by 400 size puts the screen centre at (160, 200), which the marker
        // position assertion depends on.
        activity.setContentView(view, new ViewGroup.LayoutParams(320, 400));
        // Idling lets the view attach and the map initialise before getMap and the camera move.
        shadowOf(Looper.getMainLooper()).idle();
        map = view.getMap();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.0, 120.0), 12));
        // At zoom 12 a thousandth of a degree is about 3 px: three items within 15 px, one 146 px away.
        for (double[] position : new double[][]{{30.0, 120.0}, {30.0, 120.003}, {30.003, 120.0}, {30.0, 120.05}}) {
            // Each item is a lambda returning its fixed position; position is a fresh array on
            // each iteration, so every lambda keeps its own point.
            items.add(() -> new LatLng(position[0], position[1]));
        }
    }

    @Test
    public void groupsTheItemsWithinTheRadiusAndTellsTheClickedClustersItems() {
        List<Integer> sizes = new ArrayList<>();
        List<List<ClusterItem>> clicked = new ArrayList<>();
        // With a radius of 50, offsets of up to 15 px fall inside it and 146 px falls outside, so
        // clusters of 3 and of 1 are expected.
        ClusterManager manager = new ClusterManager(map, items, 50, activity);
        manager.setClusterMarkerCallback(size -> {
            sizes.add(size);
            return new ColorDrawable(0xff10c2b0);
        });
        manager.setOnClusterItemClickListener((marker, clusterItems) -> clicked.add(clusterItems));
        // Idling runs any main-looper work the manager queued before the markers are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, map.getMapScreenMarkers().size());
        assertTrue(sizes.contains(3) && sizes.contains(1));

        Marker group = map.getMapScreenMarkers().get(0);
        Point point = map.getProjection().toScreenLocation(group.getPosition());
        // The first marker sits at the screen centre, where the first item is, so it is the
        // cluster of three.
        assertEquals(new Point(160, 200), point);
        ((AMap.OnMarkerClickListener) manager).onMarkerClick(group);
        assertEquals(items.subList(0, 3), clicked.get(0));

        // Zoomed in four levels the three are 16 times further apart: each on its own.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.0, 120.0), 16));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, map.getMapScreenMarkers().size());

        manager.onDestroy();
        assertEquals(0, map.getMapScreenMarkers().size());
    }
}
