package com.belbeza.huiguanche.module.obvolin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.DeviceBindRecordListResp;
import com.belbeza.huiguanche.bean.response.ObvolinListResp;
import com.belbeza.huiguanche.bean.response.ObvolinSelectCarListResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ItemObvolinListBinding;
import com.google.gson.JsonObject;
import com.king.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.obvolin.list.ObvolinListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices, from the list that the Work menu's 设备管理 opens. */
@RunWith(RobolectricTestRunner.class)
public class ObvolinDeviceTest {
    /**
     * Starts every screen and hands over the ones that clicks launch, and records posted events so
     * tests can assert them with screens.posted.
     */
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    /**
     * The application context, used only to reach the clipboard service in clipboard().
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server is obtained before signing in, so the session is established before any
        // screen issues a request.
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /**
     * The pager has five tabs, and pages hold 15 rows. The 全部 tab must end with every device of
     * the tenant once all pages have loaded, the 离线 tab must show only offline devices, and the
     * 已绑定 tab must end with every bound device.
     */
    @Test
    public void tabsPageAndRowActions() {
        ObvolinListActivity list = listScreen();
        assertEquals(5, list.getBinding().vpList.getAdapter().getCount());
        ObvolinListFragment all = fragment(list, 0);
        // The first page holds exactly 15 rows, which shows that the list pages rather than
        // loading everything at once.
        StandIn.await(() -> all.getMAdapter().getItemCount() == 15);
        // Read from the server before scrolling, so the final row count is compared with the
        // collection rather than with a fixed number.
        int total = devices(null);
        // Scrolling far past the end of the list triggers loading of the next pages. The await
        // below keeps polling until the row count reaches the server total.
        all.getBinding().list.scrollBy(0, 100000);
        StandIn.await(() -> all.getMAdapter().getItemCount() == total);

        ObvolinListResp first = all.getMAdapter().getMData().get(0);
        ItemObvolinListBinding row = (ItemObvolinListBinding) ViewDriver.row(all.getBinding().list, 0).t;
        // The row prefixes the device code with its label, so the first device's row reads 设备号：
        // followed by its code.
        assertEquals("设备号：" + first.getDeviceCode(), row.tvObvolinId.getText().toString());

        list.getBinding().vpList.setCurrentItem(1);
        // fragment(list, 1) matches the fragment whose onlineStatus is "0", so every row it holds
        // must report onlineStatus "0".
        ObvolinListFragment offline = fragment(list, 1);
        StandIn.await(() -> offline.getMAdapter().getItemCount() > 0);
        for (ObvolinListResp device : offline.getMAdapter().getMData()) {
            assertEquals("0", device.getOnlineStatus());
        }
        assertEquals("设备离线", ((ItemObvolinListBinding) ViewDriver.row(offline.getBinding().list, 0).t).tvStatus.getText().toString());
        list.getBinding().vpList.setCurrentItem(3);
        ObvolinListFragment bound = fragment(list, 3);
        StandIn.await(() -> bound.getMAdapter().getItemCount() == 15);
        bound.getBinding().list.scrollBy(0, 100000);
        // The bound tab pages the same way. Its final count must equal the number of tenant
        // devices whose status is "1".
        StandIn.await(() -> bound.getMAdapter().getItemCount() == devices("1"));
    }

    @Test
    public void searchByDeviceNumberSimVinOrPlate() {
        ObvolinListActivity list = listScreen();
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        ObvolinSearchActivity search = screens.next(list, ObvolinSearchActivity.class);
        // Each pair is a query and the deviceCode expected as the only result. For example, the
        // SIM query 89860410000000000005 must find device 868010000000005.
        String[][] cases = {{"868010000000006", "868010000000006"}, {"89860410000000000005", "868010000000005"},
                {"LSVAU2180N2100011", "868010000000007"}, {"浙A1C016", "868010000000011"}};
        for (String[] c : cases) {
            ViewDriver.enter(search.getBinding().etSearch, c[0]);
            StandIn.await(() -> search.mAdapter.getItemCount() == 1);
            assertEquals(c[1], search.mAdapter.getMData().get(0).getDeviceCode());
        }
    }

    /**
     * Creates a device. The VIN picker is refused until a manufacturer is chosen, the device
     * number comes back from the scanner, and a vehicle is linked. Saving must store the device as
     * bound to that vehicle.
     */
    @Test
    public void addADeviceByScanningAndLinkAVehicle() {
        ObvolinListActivity list = listScreen();
        ObvolinListFragment all = fragment(list, 0);
        StandIn.await(() -> all.getMAdapter().getItemCount() > 0);
        list.getBinding().fab.performClick();
        ObvolinCreateActivity create = screens.next(list, ObvolinCreateActivity.class);
        // The manufacturer popup is built once its data loads. Clicking the type field before that
        // would find no popup.
        StandIn.await(() -> create.selectPopupWindow != null);
        create.getBinding().cecvVin.performClick();
        // Opening the vehicle picker before choosing a manufacturer only shows this toast and
        // opens nothing.
        assertEquals("请先选择设备厂家", ShadowToast.getTextOfLatestToast());
        create.getBinding().cecvEquipmentType.performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "康凯斯");
        assertEquals("康凯斯", create.getBinding().cecvEquipmentType.getContentText());

        // The scanner is the host's: the camera permission is granted and the scanner's result delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        create.getBinding().ivScan.performClick();
        // Clicking the scan icon must start the scanner for a result.
        ShadowActivity.IntentForResult scan = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Appending the nanoTime remainder makes the number new on each run, so the save is not
        // refused as an existing number. For example, a nanoTime of 123456789012 leaves 56789012,
        // which gives 868010956789012.
        String code = "8680109" + System.nanoTime() % 100000000L;
        // The scanner's result is delivered as the SCAN_RESULT extra, and the screen writes it
        // into the device number field.
        shadowOf(create).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        assertEquals(code, create.getBinding().cetvEquipmentNumber.getInputStr());
        create.getBinding().cetvIotCardNumber.setInputStr("89860499000000000001");

        create.getBinding().cecvVin.performClick();
        ObvolinSelectActivity picker = screens.next(create, ObvolinSelectActivity.class);
        // The picker receives the chosen manufacturer's code CONCOX, not the shown name 康凯斯.
        assertEquals("CONCOX", picker.getIntent().getStringExtra("deviceType"));
        pick(picker, "浙A1C014");
        // Picking a vehicle reveals the linked-vehicle row with its plate.
        assertEquals(View.VISIBLE, create.getBinding().layLinkCarNumber.getVisibility());
        assertEquals("车牌号：浙A1C014", create.getBinding().tvCarNumber.getText().toString());

        create.getBinding().btnSave.performClick();
        StandIn.await(create::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // After the create screen finishes, the 全部 list must reload and show the new code.
        StandIn.await(() -> codes(all).contains(code));
        JsonObject device = device(code);
        // Linking a vehicle on creation stores the device with status "1", together with the
        // chosen plate and the typed SIM.
        assertEquals("1", device.get("status").getAsString());
        assertEquals("浙A1C014", device.get("carPlateNumber").getAsString());
        assertEquals("89860499000000000001", device.get("sim").getAsString());
    }

    /**
     * The detail copies the card number and the linked plate, opens the bind records and the
     * screen that receives the deviceCode, and refreshes the upload time. Its menu then unbinds
     * one device and deletes another, each change checked on the server.
     */
    @Test
    public void detailCopiesRefreshesUnbindsAndDeletes() {
        ObvolinListActivity list = listScreen();
        ObvolinDetailActivity detail = detail(list, "868010000000010");
        assertEquals("设备号：868010000000010", detail.getBinding().tvEquipmentNumber.getText().toString());
        assertEquals("斯沃德", detail.getBinding().cdtvType.getContentText());
        assertEquals("浙A1C015", detail.getBinding().cdtvRelationCar.getContentText());
        assertEquals("LSVAU2180N2100015", detail.getBinding().cdtvDeviceId.getContentText());
        detail.getBinding().btnCardNum.performClick();
        assertEquals("89860410000000000010", clipboard());
        detail.getBinding().btnCopyRelationCar.performClick();
        assertEquals("浙A1C015", clipboard());
        // The first entry of the operation grid opens the bind records.
        ViewDriver.row(detail.getBinding().listObvolinOperate, 0).itemView.performClick();
        assertEquals(ObvolinChangeBindRecordActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.getBinding().btnBottomRight.performClick();
        assertEquals("868010000000010", shadowOf(detail).getNextStartedActivity().getStringExtra("deviceCode"));

        // The displayed time is captured before the refresh so the await can detect that it
        // changed.
        String uploaded = detail.getBinding().cdtvUpdateTime.getContentText();
        detail.getBinding().btnBottomLeft.performClick();
        StandIn.await(() -> "更新成功！".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(() -> !uploaded.equals(detail.getBinding().cdtvUpdateTime.getContentText()));

        // The title's right view opens a popup menu, and its entries are clicked by their text.
        detail.getBinding().title.getRightView().performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "车辆解绑");
        confirm("确定解除车辆与设备的绑定？");
        // Unbinding posts the change event and hides the left bottom button. On the server the
        // device's status becomes "0" and its newest bind record is 解绑.
        StandIn.await(() -> screens.posted("obvolinDetailChangeSuccessEvent"));
        StandIn.await(() -> detail.getBinding().btnBottomLeft.getVisibility() == View.GONE);
        assertEquals("0", device("868010000000010").get("status").getAsString());
        assertEquals("解绑", lastRecord("868010000000010").get("typeName").getAsString());

        // Device 868010000000015 is deleted from its detail. Afterwards device() must find nothing
        // on the server.
        ObvolinDetailActivity never = detail(list, "868010000000015");
        never.getBinding().title.getRightView().performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "删除设备");
        confirm("确定删除设备？");
        StandIn.await(never::isFinishing);
        assertEquals("删除设备成功", ShadowToast.getTextOfLatestToast());
        assertNull(device("868010000000015"));
    }

    @Test
    public void aDeviceDeletedInItsDetailLeavesTheList() {
        // A device without bind history, the newest of the tenant: the first row of 全部.
        JsonObject added = new JsonObject();
        added.addProperty("aoDeviceId", "8999");
        added.addProperty("deviceCode", "868010000000999");
        added.addProperty("deviceType", "JIMI");
        added.addProperty("deviceTypeName", "几米");
        added.addProperty("onlineStatus", "0");
        added.addProperty("status", "0");
        added.addProperty("gmtCreate", "2099-01-01 09:00:00");
        // The record is added before the list screen starts, so the first load of the 全部 tab
        // already includes it.
        screens.add(StandIn.server(), "obvolinDevices", added);
        ObvolinListActivity list = listScreen();
        ObvolinListFragment all = fragment(list, 0);
        StandIn.await(() -> codes(all).contains("868010000000999"));
        // Row 0 is clicked on the expectation that the newly added device sorts first.
        ViewDriver.row(all.getBinding().list, 0).t.getRoot().performClick();
        ObvolinDetailActivity detail = screens.next(list, ObvolinDetailActivity.class);
        StandIn.await(() -> detail.getBinding().tvEquipmentNumber.getText().length() > 0);
        detail.getBinding().title.getRightView().performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "删除设备");
        confirm("确定删除设备？");
        StandIn.await(detail::isFinishing);
        // Deleting from the detail must also remove the row from the still-open list fragment.
        StandIn.await(() -> !codes(all).contains("868010000000999"));
    }

    /**
     * What the edit screen allows depends on whether the device is bound. A bound device keeps its
     * manufacturer and vehicle, but its SIM can change. An unbound device can change its number
     * and link a vehicle.
     */
    @Test
    public void editFollowsTheBindHistory() {
        ObvolinListActivity list = listScreen();
        ObvolinEditActivity bound = edit(list, "868010000000003");
        // The screen fills req from the server asynchronously, so the assertions wait until
        // aoDeviceId is set.
        StandIn.await(() -> bound.req.getAoDeviceId() != null);
        assertTrue(bound.getBinding().hint.getText().toString().startsWith("如需更换关联车辆请先解除车辆绑定"));
        // For a bound device the manufacturer picker is hidden, and the type, code and vehicle are
        // shown read-only instead.
        assertEquals(View.GONE, bound.getBinding().cecvEquipmentType.getVisibility());
        assertEquals(View.VISIBLE, bound.getBinding().layDeviceTypeCode.getVisibility());
        assertEquals(View.VISIBLE, bound.getBinding().layVinCarNumber.getVisibility());
        assertEquals("浙A1C003", bound.getBinding().cdtvCarNumber.getContentText());
        bound.getBinding().cetvIotCardNumber.setInputStr("89860400000000000333");
        bound.getBinding().btnSave.performClick();
        StandIn.await(bound::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.posted("obvolinEditSuccessEvent"));
        assertEquals("89860400000000000333", device("868010000000003").get("sim").getAsString());
        // Saving the SIM leaves the linked plate unchanged.
        assertEquals("浙A1C003", device("868010000000003").get("carPlateNumber").getAsString());

        ObvolinEditActivity free = edit(list, "868010000000016");
        // The unbound device's screen also needs its manufacturer popup loaded before it is
        // edited.
        StandIn.await(() -> free.req.getAoDeviceId() != null && free.selectPopup != null);
        assertEquals("设备如果关联了车辆，则设备厂家和设备号不可更换", free.getBinding().hint.getText().toString());
        assertEquals(View.VISIBLE, free.getBinding().cecvEquipmentType.getVisibility());
        free.getBinding().cetvEquipmentNumber.setInputStr("868010000000916");
        free.getBinding().cecvVin.performClick();
        pick(screens.next(free, ObvolinSelectActivity.class), "浙A1C019");
        free.getBinding().btnSave.performClick();
        StandIn.await(free::isFinishing);
        // After the number change the device is found only under its new code, now linked to
        // 浙A1C019 with a 绑定 record.
        JsonObject edited = device("868010000000916");
        assertEquals("浙A1C019", edited.get("carPlateNumber").getAsString());
        assertEquals("绑定", lastRecord("868010000000916").get("typeName").getAsString());
    }

    /**
     * Bind records load 20 to a page, newest first. Device 868010000000002 has 23 records, so one
     * scroll loads the remaining 3.
     */
    @Test
    public void bindRecordsTwentyAPage() {
        ObvolinListActivity list = listScreen();
        row(list, "868010000000002").btnChangeBindRecord.performClick();
        ObvolinChangeBindRecordActivity records = screens.next(list, ObvolinChangeBindRecordActivity.class);
        StandIn.await(() -> records.mAdapter.getItemCount() == 20);
        DeviceBindRecordListResp newest = records.mAdapter.getMData().get(0);
        assertEquals("绑定", newest.getTypeName());
        assertEquals("浙A1C002", newest.getCarPlateNumber());
        // The record of type 绑定 is shown on its row as 车辆绑定.
        assertEquals("车辆绑定", ((com.belbeza.huiguanche.databinding.ItemObvolinBindRecordListBinding)
                ViewDriver.row(records.getBinding().rlList, 0).t).tvCarBindType.getText().toString());
        records.getBinding().rlList.scrollBy(0, 100000);
        StandIn.await(() -> records.mAdapter.getItemCount() == 23);
    }

    /**
     * The hint on the list opens the describe screen. Its copy button must put the contact text on
     * the clipboard, and its call button must start an intent with a tel: URI.
     */
    @Test
    public void describeCopiesTheAddressAndDials() {
        ObvolinListActivity list = listScreen();
        list.getBinding().hint.performClick();
        DevicesDescribeActivity describe = screens.next(list, DevicesDescribeActivity.class);
        describe.getBinding().btnCopy.performClick();
        assertEquals("contact@mail.example", clipboard());
        describe.getBinding().btnCall.performClick();
        assertEquals("tel:400-000-0000", shadowOf(describe).getNextStartedActivity().getDataString());
    }

    @Test
    public void createChecksAndServerRefusals() {
        ObvolinListActivity list = listScreen();
        list.getBinding().fab.performClick();
        ObvolinCreateActivity create = screens.next(list, ObvolinCreateActivity.class);
        StandIn.await(() -> create.selectPopupWindow != null);
        create.getBinding().btnSave.performClick();
        assertEquals("设备厂家不能为空", ShadowToast.getTextOfLatestToast());
        create.getBinding().cecvEquipmentType.performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "几米");
        create.getBinding().btnSave.performClick();
        assertEquals("设备号不能为空", ShadowToast.getTextOfLatestToast());

        create.getBinding().cetvEquipmentNumber.setInputStr("868010000000012");
        create.getBinding().btnSave.performClick();
        StandIn.await(() -> "设备号已存在".equals(ShadowToast.getTextOfLatestToast()));

        create.getBinding().cetvEquipmentNumber.setInputStr("868010000000777");
        create.getBinding().cecvVin.performClick();
        ObvolinSelectActivity picker = screens.next(create, ObvolinSelectActivity.class);
        StandIn.await(() -> picker.mAdapter.getItemCount() > 0);
        for (ObvolinSelectCarListResp vehicle : picker.mAdapter.getMData()) {
            if ("浙A1C001".equals(vehicle.getCarPlateNumber())) {
                // The vehicle that is already bound is listed with deviceStatus "1", yet it can
                // still be picked. The server's refusal is what blocks it.
                assertEquals("1", vehicle.getDeviceStatus());
            }
        }
        pick(picker, "浙A1C001");
        create.getBinding().btnSave.performClick();
        StandIn.await(() -> "该车辆已绑定设备".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        assertNull(device("868010000000777"));
    }

    /**
     * Every test begins on the device list screen, started through the rule.
     */
    private ObvolinListActivity listScreen() {
        return screens.start(ObvolinListActivity.class);
    }

    /** The device's row in the list's 全部 tab, its next page loaded where the device lies beyond the first. */
    private static ItemObvolinListBinding row(ObvolinListActivity list, String code) {
        ObvolinListFragment all = fragment(list, 0);
        // loadUntil loads pages of the 全部 tab until a device with the given code appears and
        // returns its adapter index, and ViewDriver.row binds the row at that index.
        return (ItemObvolinListBinding) ViewDriver.row(all.getBinding().list, HandOverScreens.loadUntil(all, device -> code.equals(device.getDeviceCode()))).t;
    }

    /** The detail that the device's row opens (DetailClickListener's intent). */
    private ObvolinDetailActivity detail(ObvolinListActivity list, String code) {
        row(list, code).getRoot().performClick();
        ObvolinDetailActivity detail = screens.next(list, ObvolinDetailActivity.class);
        // The detail fills its fields from a request, so the helper waits until the device number
        // is shown.
        StandIn.await(() -> detail.getBinding().tvEquipmentNumber.getText().length() > 0);
        return detail;
    }

    /** The edit screen that the row's 编辑 button opens. */
    private ObvolinEditActivity edit(ObvolinListActivity list, String code) {
        row(list, code).btnEdit.performClick();
        return screens.next(list, ObvolinEditActivity.class);
    }

    /**
     * Clicks the picker row whose plate matches, which must close the picker and hand the vehicle
     * back. If no loaded row has that plate, it throws an AssertionError carrying the plate.
     */
    private void pick(ObvolinSelectActivity picker, String plate) {
        StandIn.await(() -> picker.mAdapter.getItemCount() > 0);
        for (int i = 0; i < picker.mAdapter.getItemCount(); i++) {
            if (plate.equals(picker.mAdapter.getMData().get(i).getCarPlateNumber())) {
                ViewDriver.row(picker.getBinding().lvSearchList, i).itemView.performClick();
                assertTrue(picker.isFinishing());
                return;
            }
        }
        throw new AssertionError(plate);
    }

    /** The fragment of a tab: 0 全部, 1 离线, 3 已绑定 (BindStatus order). */
    private static ObvolinListFragment fragment(ObvolinListActivity list, int tab) {
        // A tab is matched through the status and onlineStatus fields its fragment was created
        // with. Tab 3 is status "1", tab 1 is onlineStatus "0", and tab 0 has both empty.
        String status = tab == 3 ? "1" : "";
        String online = tab == 1 ? "0" : "";
        // Only fragments that already exist in the activity's fragment manager are searched. If
        // none matches, the helper throws with the tab index.
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ObvolinListFragment && status.equals(((ObvolinListFragment) fragment).status)
                    && online.equals(((ObvolinListFragment) fragment).onlineStatus)) {
                return (ObvolinListFragment) fragment;
            }
        }
        throw new AssertionError(tab);
    }

    /**
     * Collects the device codes currently loaded in the fragment's adapter. Only loaded pages
     * count, so tests await on this list until a code appears or disappears.
     */
    private static List<String> codes(ObvolinListFragment fragment) {
        List<String> codes = new ArrayList<>();
        for (ObvolinListResp device : fragment.getMAdapter().getMData()) {
            codes.add(device.getDeviceCode());
        }
        return codes;
    }

    private static void confirm(String title) {
        // Confirms the latest dialog after checking its title. tvRight is the confirming button.
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.getBinding().tvTitle.getText().toString());
        dialog.getBinding().tvRight.performClick();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip, the value a copy button has just
        // placed.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Devices of zhangwei's tenant with the bind status (null: any). */
    private static int devices(String status) {
        // Counts devices in the server collection whose tenantFlag is HC001 and, unless status is
        // null, whose status matches. The count is the expected final size of a fully loaded tab.
        ApiServer server = StandIn.server();
        int n = 0;
        synchronized (server) {
            for (JsonObject device : server.collection("obvolinDevices")) {
                if ("HC001".equals(device.get("tenantFlag").getAsString())
                        && (status == null || status.equals(device.get("status").getAsString()))) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Returns the device's live server record, or null when no record has that code. Tests use the
     * null to prove a deletion and a refused create.
     */
    private static JsonObject device(String code) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject device : server.collection("obvolinDevices")) {
                if (code.equals(device.get("deviceCode").getAsString())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Every record of the device is scanned, and the one kept is the last in collection order.
     * That last record is the one tests treat as newest.
     */
    private static JsonObject lastRecord(String code) {
        ApiServer server = StandIn.server();
        JsonObject last = null;
        synchronized (server) {
            for (JsonObject record : server.collection("obvolinBindRecords")) {
                if (code.equals(record.get("deviceCode").getAsString())) {
                    last = record;
                }
            }
        }
        return last;
    }
}
