/*
 * Exercises the vehicle monitor map and the screens around it. Screens are started through the
 * HandOverScreens rule, and a user is signed in before each test. monitor starts the map and waits
 * for an exact marker count; markerAt finds a marker by position; tap sends a touch at a marker's
 * screen point; popup waits for the vehicle popup to show a plate. The tests cover the home tile's
 * permission and location-switch prompts, clustering and zooming, the popup's navigation choices
 * by installed map apps, the filter, the search with its refusals, and locating a vehicle from its
 * detail screen.
 */
package com.belbeza.huiguanche.module.monitor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.databinding.PopupWindowMonitorVehicleDetailBinding;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleDetailActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleListActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.constant.PermissionGroups;
import app.monitor.vehicle.MonitorVehicleDetailPopup;
import testsupport.HandOverScreens;
import testsupport.Launcher;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static testsupport.ViewDriver.enter;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map monitor (entry, clusters, popup, filter, search, navigation); one vehicle on the map. */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    private MonitorActivity monitor(int markers) {
        MonitorActivity activity = screens.start(MonitorActivity.class);
        AMap map = activity.getBinding().map.getMap();
        // Waits for an exact count that includes clusters. The full fleet gives 7 markers: two
        // groups plus five single vehicles.
        StandIn.await(() -> map.getMapScreenMarkers().size() == markers);
        return activity;
    }

    private static Marker markerAt(AMap map, double latitude, double longitude) {
        for (Marker marker : map.getMapScreenMarkers()) {
            // Positions match within 1e-6 degrees so rounding in marker coordinates does not break
            // the lookup. A missing marker fails the test with the coordinates it looked for.
            if (Math.abs(marker.getPosition().latitude - latitude) < 1e-6 && Math.abs(marker.getPosition().longitude - longitude) < 1e-6) {
                return marker;
            }
        }
        throw new AssertionError("no marker at " + latitude + "," + longitude);
    }

    /** The user's tap on a marker of the map. */
    private static void tap(MapView view, Marker marker) {
        // The marker's map position is projected to screen pixels so the touch lands where the map
        // draws it. The up event follows the down by 50 ms, and idling the main looper then runs
        // the resulting click handlers.
        Point point = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindowMonitorVehicleDetailBinding popup(String plate) {
        // The latest popup window is cast to the vehicle popup. Its plate is filled later, so the
        // wait ends once it shows the requested plate.
        MonitorVehicleDetailPopup popup = (MonitorVehicleDetailPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StandIn.await(() -> plate.equals(popup.binding.tvCarPlateNumber.getText().toString()));
        return popup.binding;
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void theWorkTileOffersTheSettingsWhenLocationIsDeniedOrSwitchedOff() {
        Launcher.rulesAccepted();
        Activity home = Launcher.firstScreen();
        View tile = home.findViewById(R.id.rl_monitor);
        // The system's permission screen (the host's part): the user refuses for good.
        tile.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        // The requested permission names are read from the system request intent, so the reply
        // refuses exactly those, with one PERMISSION_DENIED per name.
        String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
        // The refusal leads to the app's own denial dialog, and its button opens this app's
        // details settings.
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied instanceof PermissionHomeAlertDialog && denied.isShowing());
        denied.findViewById(R.id.btn_know).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // Granted, but the location switch is off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.LOCATION);
        // A location_mode of 0 means the location switch is off, so the tile now opens a dialog
        // whose 去设置 button leads to the location source settings.
        Settings.Secure.putInt(home.getContentResolver(), "location_mode", 0);
        tile.performClick();
        ViewDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void clustersTheVehiclesAroundTheDeviceLocationZoomsIntoAClusterAndShowsAVehicle() {
        // Online vehicles of the own fleet with a device: two groups (8 by the West Lake, 4 in
        // Xiaoshan) and five single vehicles.
        MonitorActivity activity = monitor(7);
        MapView view = activity.getBinding().map;
        AMap map = view.getMap();
        // The camera is expected on the device location the vehicles are clustered around, matched
        // within 1e-6 degrees.
        assertEquals(30.2741, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(120.1551, map.getCameraPosition().target.longitude, 1e-6);

        // This position holds a single vehicle, so the tap opens its popup. For this vehicle the
        // popup shows battery and VIN and hides the sale row.
        tap(view, markerAt(map, 30.4200, 120.3000));
        PopupWindowMonitorVehicleDetailBinding detail = popup("浙AD10001");
        assertEquals("剩余电量 35.0%/启动", detail.tvBattery.getText().toString());
        assertEquals("VIN码: LGXCE4CB0P1000001", detail.tvVinNumber.getText().toString());
        assertEquals(View.GONE, detail.llSale.getVisibility());

        float zoom = map.getCameraPosition().zoom;
        // This position is a cluster. Tapping it zooms the camera in, and once the group splits
        // the map holds more than the seven markers.
        tap(view, markerAt(map, 30.2590, 120.1480));
        assertTrue(map.getCameraPosition().zoom > zoom);
        StandIn.await(() -> map.getMapScreenMarkers().size() > 7);
    }

    @Test
    public void navigationOffersTheInstalledMapApps() {
        MonitorActivity activity = monitor(7);
        tap(activity.getBinding().map, markerAt(activity.getBinding().map.getMap(), 30.0500, 119.9600));
        PopupWindowMonitorVehicleDetailBinding detail = popup("浙AD10002");
        // This vehicle shows its sale row with a customer name. With no map app installed,
        // navigation only toasts.
        assertEquals(View.VISIBLE, detail.llSale.getVisibility());
        assertEquals("王磊", detail.tvCustomerName.getText().toString());
        detail.btnNavigation.performClick();
        assertEquals("您尚未安装地图软件", ShadowToast.getTextOfLatestToast());

        // With only the AMap app installed, the button starts it directly with a navi URI that
        // carries the vehicle's coordinates to four decimals.
        install("com.autonavi.minimap");
        detail.btnNavigation.performClick();
        Intent amap = shadowOf(activity).getNextStartedActivity();
        assertEquals("androidamap://navi?sourceApplication=mapdemo&lat=30.0500&lon=119.9600&dev=0&style=0", amap.getDataString());

        // Once a Baidu map app is also installed, a chooser popup appears. Picking Baidu
        // navigation starts a baidumap URI in gcj02 coordinates.
        install("com.baidu.BaiduMap");
        detail.btnNavigation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "百度导航");
        assertEquals("baidumap://map/navi?location=30.0500,119.9600&coord_type=gcj02",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Registers a bare package with the shadow package manager so the navigation check sees the
     * app as installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theFilterReloadsByOnlineOperatingAndLockState() {
        MonitorActivity activity = monitor(7);
        AMap map = activity.getBinding().map.getMap();
        // The title's right view opens the filter popup, and the looper is idled so the popup
        // exists before its content view is read.
        activity.getBinding().title.getRightView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Offline for 3-7 days leaves exactly one vehicle, at 30.29.
        ViewDriver.tap(filter, "离线3-7天");
        ViewDriver.tap(filter, "确定");
        StandIn.await(() -> map.getMapScreenMarkers().size() == 1);
        markerAt(map, 30.2900, 120.1600);

        // The second round taps the view kept from the first opening, so this relies on the filter
        // popup keeping that view across openings.
        activity.getBinding().title.getRightView().performClick();
        ViewDriver.tap(filter, "正常");
        ViewDriver.tap(filter, "待收车");
        ViewDriver.tap(filter, "确定");
        // The latitude is checked along with the count, which tells the reloaded single marker at
        // 30.05 apart from the earlier one at 30.29.
        StandIn.await(() -> map.getMapScreenMarkers().size() == 1 && map.getMapScreenMarkers().get(0).getPosition().latitude == 30.05);
        markerAt(map, 30.0500, 119.9600);
    }

    /**
     * Opens the search from the title, enters a plate, waits for exactly one result and clicks it.
     * The row is created and bound through the adapter directly, so its click runs without the
     * list being laid out.
     */
    private MonitorSearchActivity search(MonitorActivity monitor, String plate) {
        monitor.getBinding().title.findViewById(R.id.iv_search).performClick();
        MonitorSearchActivity search = screens.next(monitor, MonitorSearchActivity.class);
        enter(search.getBinding().etSearch, plate);
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView list = search.getBinding().lvSearchList;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void theSearchShowsTheChosenVehicleOrTellsWhyItCannot() {
        MonitorActivity activity = monitor(7);
        AMap map = activity.getBinding().map.getMap();
        // A returned-lease vehicle and one without a device are refused with toasts. A vehicle
        // with no coordinates is refused too, and that search screen is checked to be finishing.
        search(activity, "AD10024");
        assertEquals("退租车辆不可查看车辆监控", ShadowToast.getTextOfLatestToast());
        search(activity, "AD10023");
        assertEquals("您选择的车辆未绑定监控设备，您可以去【设备管理】中绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(search(activity, "AD10021").isFinishing());
        assertEquals("此车辆经纬度为空", ShadowToast.getTextOfLatestToast());
        // A vehicle that can be shown replaces the map's markers with its single marker and
        // centres the camera on it.
        search(activity, "AD10006");
        StandIn.await(() -> map.getMapScreenMarkers().size() == 1);
        markerAt(map, 30.2630, 120.1500);
        assertEquals(30.2630, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void theDetailsLocateButtonShowsTheVehicleWithItsPopup() {
        // The vehicle's detail, from the vehicle search's row.
        VehicleListActivity list = screens.start(VehicleListActivity.class);
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        VehicleSearchActivity vehicles = screens.next(list, VehicleSearchActivity.class);
        enter(vehicles.getBinding().etSearch, "浙AD10003");
        StandIn.await(() -> vehicles.getMAdapter().getItemCount() == 1);
        ViewDriver.row(vehicles.getBinding().lvSearchList, 0).itemView.performClick();
        VehicleDetailActivity detail = screens.next(vehicles, VehicleDetailActivity.class);
        // The bottom button is pressed only after the detail list has loaded.
        StandIn.await(() -> !detail.mList.isEmpty());
        // The host has granted the location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.LOCATION);
        // With location granted, the bottom button opens the single-vehicle monitor. Its intent
        // carries offline_status 1, and its map holds only this vehicle, with the camera on it.
        detail.getBinding().btnBottom.performClick();
        MonitorVehicleActivity activity = screens.next(detail, MonitorVehicleActivity.class);
        assertEquals("1", activity.getIntent().getStringExtra("offline_status"));
        AMap map = activity.getBinding().map.getMap();
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(30.2590, map.getCameraPosition().target.latitude, 1e-6);
        tap(activity.getBinding().map, markerAt(map, 30.2590, 120.1480));
        assertNotNull(popup("浙AD10003"));
        // The address is read from the presenter's binding once the popup for this plate has
        // appeared.
        assertEquals("位置: 浙江省杭州市萧山区市心中路12号", activity.presenter.binding.tvAddress.getText().toString());
    }
}
