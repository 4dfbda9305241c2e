/*
 * Tests the home screen and where it leads, under Robolectric against the server from StandIn.
 * open() signs a user in and takes the launcher's first screen as home, keeping the session token
 * for the logout and expiry tests. walkToHome instead goes from a fresh install through the rules
 * and the login form. The static helpers mine, work, fragment and publishVersion are shared with
 * AboutActivityTest. Tests that edit server data restore it in finally blocks, and tearDown closes
 * every activity Launcher opened.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.databinding.FragmentMineBinding;
import com.belbeza.huiguanche.databinding.FragmentWorkBinding;
import com.belbeza.huiguanche.module.common.activity.RuleActivity;
import com.belbeza.huiguanche.module.home.fragment.MineFragment;
import com.belbeza.huiguanche.module.home.fragment.WorkFragment;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.time.Duration;
import java.util.List;

import app.support.MmkvCacheKt;
import standin.server.ApiServer;
import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tabs and user info, the Work menu, log out, customer service; HTTP 401 leads to login. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ApiServer server;
    /**
     * Set by open(); the logout and expiry tests use it to check or end the server session.
     */
    private String token;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Marks the rules as accepted so the launcher goes straight on; walkToHome sets checkRule
        // back to false.
        Launcher.rulesAccepted();
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void homeShowsTheTabsTheUserAndAsksForPermissions() {
        HomeActivity home = open("zhangwei");
        assertEquals(2, home.getBinding().tlHome.getTabCount());
        assertEquals("工作台", home.getBinding().tlHome.getTitleView(0).getText().toString());
        assertEquals("我的", home.getBinding().tlHome.getTitleView(1).getText().toString());
        assertTrue(fragment(home, WorkFragment.class).isVisible());

        // Opening home shows the permission explanation first; its button starts the system
        // permission request, which Robolectric records as an activity started for result.
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionHomeAlertDialog && permission.isShowing());
        permission.findViewById(R.id.btn_know).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        List<String> asked = Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)));

        FragmentMineBinding mine = mine(home);
        StandIn.await(() -> "zhangwei".equals(mine.tvUserName.getText().toString()));
        // Loading the user info also stores the phone number and the user id in the MMKV cache.
        assertEquals("13800000002", MmkvCacheKt.getString("userTel", ""));
        assertEquals("1002", MmkvCacheKt.getString("userID", ""));
        assertEquals("V1.0", mine.tvVersion.getText().toString());
    }

    @Test
    public void aNewerVersionIsOfferedOnOpening() {
        JsonObject version = publishVersion(server);
        try {
            open("zhangwei");
            StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                    && !(ShadowDialog.getLatestDialog() instanceof PermissionHomeAlertDialog));
            assertEquals("发现新版本 1.1", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        } finally {
            synchronized (server) {
                server.collection("appVersions").remove(version);
            }
        }
    }

    @Test
    public void workMenuShowsTheGroupsOfTheUser() {
        HomeActivity home = open("zhangwei");
        FragmentWorkBinding work = work(home);
        // The manage group becomes visible once the menu has loaded, so the item lists are
        // complete after this wait.
        StandIn.await(() -> work.llManage.getVisibility() == View.VISIBLE);
        WorkFragment fragment = fragment(home, WorkFragment.class);
        assertEquals(Arrays.asList("订单交车", "订单收车", "车辆管理", "控车申请", "设备管理"), titles(fragment.manageItems));
        assertEquals(Arrays.asList("新建订单", "订单管理", "客户管理", "新建客户", "新建收车计划", "换车"), titles(fragment.businessItems));
        assertEquals(Arrays.asList("应收账单", "新建应收账单"), titles(fragment.financeItems));
        assertEquals(6, work.listBusiness.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, work.llFinance.getVisibility());
        assertEquals(View.GONE, work.rlNull.getVisibility());
    }

    @Test
    public void fromTheLauncherThroughLoginEveryWorkTileOpensItsScreen() {
        HomeActivity home = walkToHome();
        FragmentWorkBinding work = work(home);
        WorkFragment fragment = fragment(home, WorkFragment.class);
        StandIn.await(() -> fragment.financeItems.size() == 2);
        // Lets the grids lay out their tiles so that getChildCount covers them.
        Launcher.idle(Duration.ZERO);
        String m = "com.belbeza.huiguanche.module.";
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("订单交车", m + "delivery.activity.DeliveryListActivity");
        screens.put("订单收车", m + "collect.activity.CollectListActivity");
        screens.put("车辆管理", m + "vehicle.activity.VehicleListActivity");
        screens.put("控车申请", m + "control.activity.ControlListActivity");
        screens.put("设备管理", m + "obvolin.activity.ObvolinListActivity");
        screens.put("新建订单", m + "order.activity.OrderCreateFirstActivity");
        screens.put("订单管理", m + "order.activity.OrderListActivity");
        screens.put("客户管理", m + "customer.activity.CustomerListActivity");
        screens.put("新建客户", m + "customer.activity.CustomerCreateActivity");
        screens.put("新建收车计划", m + "collect.activity.CollectCreateActivity");
        screens.put("换车", m + "order.activity.ChangeVehicleActivity");
        screens.put("应收账单", m + "bill.activity.BillListActivity");
        screens.put("新建应收账单", m + "bill.activity.BillCreateActivity");
        List<String> walked = new ArrayList<>();
        // Each grid is paired with its item list, and a tile's adapter position picks its title,
        // so a tile opening the wrong screen fails under that title. Only laid-out children are
        // tapped; the final comparison with the map's insertion order fails if any tile was
        // missing or out of order.
        for (RecyclerView grid : new RecyclerView[]{work.listManage, work.listBusiness, work.listFinance}) {
            List<DetailGirdBean> items = grid == work.listManage ? fragment.manageItems
                    : grid == work.listBusiness ? fragment.businessItems : fragment.financeItems;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View tile = grid.getChildAt(i);
                String title = items.get(grid.getChildAdapterPosition(tile)).getTitle();
                tile.performClick();
                assertEquals(screens.get(title), Launcher.next(home).getClass().getName());
                walked.add(title);
            }
        }
        assertEquals(new ArrayList<>(screens.keySet()), walked);

        work.rlViolation.performClick();
        assertEquals(m + "violation.activity.ViolationListActivity", Launcher.next(home).getClass().getName());
        // The monitor tile is tapped only after location permission is granted and location mode
        // is set to high accuracy, the state in which MonitorActivity is expected to open.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(home.getContentResolver(), "location_mode", Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        work.rlMonitor.performClick();
        assertEquals(m + "monitor.activity.MonitorActivity", Launcher.next(home).getClass().getName());
    }

    /** A fresh install from the launcher: the rules agreed, the login form filled and sent. */
    private HomeActivity walkToHome() {
        // With checkRule false, the launcher's first screen is RuleActivity rather than home.
        MmkvCacheKt.putValue("checkRule", Boolean.FALSE);
        RuleActivity rules = (RuleActivity) Launcher.firstScreen();
        rules.getBinding().tvConfirm.performClick();
        LoginActivity login = Launcher.next(rules);
        ActivityLoginBinding ui = login.getBinding();
        ui.etLoginUsername.setText("zhangwei");
        ui.etLoginPassword.setText("123456");
        ui.etLoginTenantFlag.setText("HC001");
        ui.tvLoginObtainVerification.performClick();
        // inputText is set once the code request has gone out; the code typed is the last one the
        // server sent by SMS.
        StandIn.await(() -> login.inputText != null);
        ui.etLoginVerification.setText(server.lastSmsCode());
        ui.cbBillSelect.setChecked(true);
        ui.rvLoginGo.performClick();
        // Waits until login starts its next activity, which Launcher.next then hands back.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Launcher.next(login);
    }

    @Test
    public void aGroupWithoutChildrenIsHidden() {
        // lina's menu has only the business group, so the manage and finance groups stay hidden.
        FragmentWorkBinding work = work(open("lina"));
        StandIn.await(() -> work.llBusiness.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, work.llManage.getVisibility());
        assertEquals(View.GONE, work.llFinance.getVisibility());
        assertEquals(6, work.listBusiness.getAdapter().getItemCount());
    }

    @Test
    public void noGroupsShowTheEmptyView() {
        // Finds the grant row of user 1002, the id that zhangwei's login stores, keeping the last
        // match. Its resource ids are swapped for an empty array and restored in finally.
        JsonObject grant = null;
        JsonArray granted;
        synchronized (server) {
            for (JsonObject row : server.collection("userResources")) {
                grant = "1002".equals(row.get("bdUsersId").getAsString()) ? row : grant;
            }
            granted = grant.getAsJsonArray("bdResourceIds");
            grant.add("bdResourceIds", new JsonArray());
        }
        try {
            FragmentWorkBinding work = work(open("zhangwei"));
            StandIn.await(() -> work.rlNull.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, work.llManage.getVisibility());
        } finally {
            synchronized (server) {
                grant.add("bdResourceIds", granted);
            }
        }
    }

    @Test
    public void logoutAfterConfirmRemovesTheTokenAndOpensLogin() {
        HomeActivity home = open("zhangwei");
        mine(home).btnBottom.performClick();
        // Logout asks first; tvRight confirms it.
        CommonAlertDialog confirm = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出登录？", confirm.getBinding().tvTitle.getText().toString());
        confirm.getBinding().tvRight.performClick();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Confirming clears the cached token and ends the session, so the server no longer maps
        // the token to a user.
        assertEquals("", MmkvCacheKt.getString("accessToken", ""));
        synchronized (server) {
            assertNull(server.userOf(token));
        }
    }

    @Test
    public void customerServiceNumberIsDialled() {
        HomeActivity home = open("zhangwei");
        FragmentMineBinding mine = mine(home);
        assertEquals("400-1234567", mine.tvPhoneNumber.getText().toString());
        mine.tvPhoneNumber.performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-1234567", dial.getDataString());
    }

    @Test
    public void anExpiredLoginLeadsBackToLogin() {
        HomeActivity home = open("zhangwei");
        synchronized (server) {
            // With the session ended on the server, the next request (the logout confirmed below)
            // is refused. The app then clears the token, shows the toast and starts login with
            // FLAG_ACTIVITY_CLEAR_TASK.
            server.closeSession(token);
        }
        mine(home).btnBottom.performClick();
        ((CommonAlertDialog) ShadowDialog.getLatestDialog()).getBinding().tvRight.performClick();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", MmkvCacheKt.getString("accessToken", ""));
        assertTrue(home.isFinishing());
    }

    /** The server side publishes version 1.1 (code 2); remove it again from appVersions. */
    static JsonObject publishVersion(ApiServer server) {
        // versionCode 2 with title 1.1 is what the app offers as a newer version, titled 发现新版本 1.1
        // in the tests.
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", "2");
        version.addProperty("title", "1.1");
        version.addProperty("description", "修复问题");
        version.addProperty("fullDownload", "https://download.example/app/huiguanche-1.1.apk");
        version.addProperty("isForce", false);
        synchronized (server) {
            server.collection("appVersions").add(version);
        }
        return version;
    }

    private HomeActivity open(String userName) {
        token = StandIn.signIn(userName);
        return (HomeActivity) Launcher.firstScreen();
    }

    /**
     * The tab layout's first child holds the tab views; clicking the second selects the mine tab,
     * and the idle commits the switch before its binding is read.
     */
    static FragmentMineBinding mine(HomeActivity home) {
        ((ViewGroup) home.getBinding().tlHome.getChildAt(0)).getChildAt(1).performClick();
        Launcher.idle(java.time.Duration.ZERO);
        return (FragmentMineBinding) fragment(home, MineFragment.class).binding;
    }

    static FragmentWorkBinding work(HomeActivity home) {
        return (FragmentWorkBinding) fragment(home, WorkFragment.class).binding;
    }

    /**
     * Returns the first fragment of the type that the activity's manager holds, and fails the test
     * with the type's name if there is none.
     */
    static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Keeps the items' order, so the menu assertions also check the order of the tiles.
     */
    private static List<String> titles(List<DetailGirdBean> items) {
        List<String> titles = new ArrayList<>();
        for (DetailGirdBean item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
