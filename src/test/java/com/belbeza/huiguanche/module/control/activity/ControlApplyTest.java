/*
 * Exercises the vehicle control applications end to end against the StandIn server. It covers the
 * list with its six status tabs, filter popup and revoke action, plate search, the lock and unlock
 * forms with their vehicle picker, the detail screen, and the describe screen. UI helpers reach
 * screens and rows, pick vehicles and confirm dialogs. count, field and newest read the server's
 * controlApplys collection directly, so stored data can be compared with what the screens show.
 * Client-side effects are checked through toasts, finishing state and posted events.
 */
package com.belbeza.huiguanche.module.control.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.bean.response.ControlListResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ItemCommonPicBinding;
import com.belbeza.huiguanche.databinding.ItemControlListBinding;
import com.belbeza.huiguanche.databinding.ItemControlSelectBinding;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.customer.list.ControlListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Control applications, from the list that the Work menu's 控车申请 opens. */
@RunWith(RobolectricTestRunner.class)
public class ControlApplyTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    /**
     * Used only to reach the clipboard service in the describe test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    @Test
    public void tabsPageFilterAndRevokeFromTheList() {
        ControlListActivity list = screens.start(ControlListActivity.class);
        // One page per status tab; the first, with an empty status, lists all applications.
        assertEquals(6, list.getBinding().vpList.getAdapter().getCount());
        ControlListFragment all = fragment(list, "");
        // The first page holds 15 rows. The total is counted on the server and the list is
        // scrolled far down until every application of the tenant has loaded.
        StandIn.await(() -> all.getMAdapter().getItemCount() == 15);
        int total = count(null, null);
        all.getBinding().list.scrollBy(0, 100000);
        StandIn.await(() -> all.getMAdapter().getItemCount() == total);

        // The filter: 锁车 only.
        list.getBinding().title.getRightView().performClick();
        // The filter popup: a control type is chosen, then tv_right applies it.
        View filter = ViewDriver.popup().getContentView();
        ViewDriver.click(filter, "锁车");
        filter.findViewById(com.belbeza.huiguanche.R.id.tv_right).performClick();
        // The expected count comes from the server, counting HC001 applications of type lock;
        // every row shown must then be a lock.
        StandIn.await(() -> all.getMAdapter().getItemCount() == count(null, "lock"));
        for (ControlListResp row : all.getMAdapter().getMData()) {
            assertEquals("lock", row.getControlType());
        }

        // The 待审核 tab; revoke its first row.
        list.getBinding().vpList.setCurrentItem(1);
        ControlListFragment waiting = fragment(list, "TO_AUDIT");
        StandIn.await(() -> waiting.getMAdapter().getItemCount() > 0);
        // Counted before revoking, so the removal can be seen as exactly one row fewer.
        int before = waiting.getMAdapter().getItemCount();
        ControlListResp first = waiting.getMAdapter().getMData().get(0);
        // Only waiting rows show rlControl, the bar holding the revoke button.
        ItemControlListBinding row = (ItemControlListBinding) ViewDriver.row(waiting.getBinding().list, 0).t;
        assertEquals(View.VISIBLE, row.rlControl.getVisibility());
        row.btnControl.performClick();
        confirm("确定撤回控车申请？");
        StandIn.await(() -> waiting.getMAdapter().getItemCount() == before - 1);
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // Besides leaving the tab, the application is stored as CANCEL on the server.
        assertEquals("CANCEL", field(first.getApplyCode(), "applyStatus"));
    }

    @Test
    public void searchByPlate() {
        ControlListActivity list = screens.start(ControlListActivity.class);
        // The search opens from the title bar's iv_search icon.
        list.getBinding().title.findViewById(com.belbeza.huiguanche.R.id.iv_search).performClick();
        ControlSearchActivity search = screens.next(list, ControlSearchActivity.class);
        // Every result must carry exactly the entered plate.
        ViewDriver.enter(search.getBinding().etSearch, "浙A1C002");
        StandIn.await(() -> search.mAdapter.getItemCount() > 0);
        for (ControlListResp row : search.mAdapter.getMData()) {
            assertEquals("浙A1C002", row.getCarPlateNumber());
        }
        // A plate with no applications shows the no-result toast.
        ViewDriver.enter(search.getBinding().etSearch, "浙Z9");
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyToLockVehicles() {
        ControlLockActivity lock = lockScreen();
        ControlSelectActivity picker = openPicker(lock);
        // The lock form opens its picker with lockStatus "lock"; the unlock form uses "unLock".
        assertEquals("lock", picker.getIntent().getStringExtra("lockStatus"));
        // Vehicles that are already locked are not offered for locking.
        for (Object vehicle : picker.mAdapter.getMData()) {
            assertFalse("1".equals(((com.belbeza.huiguanche.bean.response.VehicleListResp) vehicle).getLockStatus()));
        }
        // A valid pick closes the picker and moves the lock form's counter to (1/10), out of a
        // limit of 10.
        clickVehicle(picker, "浙A1C003");
        assertTrue(picker.isFinishing());
        assertEquals("(1/10)", lock.getBinding().tvAddNum.getText().toString());

        lock.getBinding().btnBottom.performClick();
        // With a vehicle chosen, the missing reason is the next check, reported before any confirm
        // dialog.
        assertEquals("请填写控车原因", ShadowToast.getTextOfLatestToast());
        lock.getBinding().cetvControlReason.setInputStr("客户逾期未付租金");
        lock.getBinding().btnBottom.performClick();
        confirm("确定提交锁车申请？");
        // Submitting is asynchronous; the form finishes once the server accepts.
        StandIn.await(lock::isFinishing);
        assertEquals("锁车申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.posted("controlListRefreshEvent"));
        // newest takes the first match, which is this submission.
        JsonObject apply = newest("浙A1C003");
        assertEquals("lock", apply.get("controlType").getAsString());
        assertEquals("TO_AUDIT", apply.get("applyStatus").getAsString());
        assertEquals("客户逾期未付租金", apply.get("controlReason").getAsString());
    }

    @Test
    public void applyToUnlockVehicles() {
        ControlListActivity list = screens.start(ControlListActivity.class);
        list.getBinding().fab.performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "解锁");
        ControlUnlockActivity unlock = screens.next(list, ControlUnlockActivity.class);
        // With no vehicle added, the unlock form refuses with its own message.
        unlock.getBinding().btnBottom.performClick();
        assertEquals("请添加车辆", ShadowToast.getTextOfLatestToast());
        unlock.getBinding().ivAddVehicle.performClick();
        ControlSelectActivity picker = screens.next(unlock, ControlSelectActivity.class);
        assertEquals("unLock", picker.getIntent().getStringExtra("lockStatus"));
        StandIn.await(() -> picker.mAdapter.getItemCount() > 0);
        clickVehicle(picker, "浙A1C002");
        // The picker closes after each pick, so every further vehicle needs a new picker.
        unlock.getBinding().ivAddVehicle.performClick();
        ControlSelectActivity picker2 = screens.next(unlock, ControlSelectActivity.class);
        StandIn.await(() -> picker2.mAdapter.getItemCount() > 0);
        clickVehicle(picker2, "浙A1C004");

        unlock.getBinding().btnBottom.performClick();
        assertEquals("申请原因不能为空", ShadowToast.getTextOfLatestToast());
        // The reason is chosen from a popup list, not typed, and then shows as the field's
        // content.
        unlock.getBinding().cecvApplyReason.performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "触发条件已解决");
        assertEquals("触发条件已解决", unlock.getBinding().cecvApplyReason.getContentText());
        unlock.getBinding().cetvMemo.setInputStr("客户已还款");

        // A photo: the album permission granted (the host's part), picked in the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pics = unlock.getBinding().csuavAccessory.findViewById(com.belbeza.huiguanche.R.id.rv_pic);
        ((ItemCommonPicBinding) ViewDriver.row(pics, 0).t).ivPic.performClick();
        screens.pickPictureInAlbum(unlock);
        StandIn.await(() -> unlock.getBinding().csuavAccessory.getPicList().size() == 1);

        // The confirm popup splits the plates by origin.
        unlock.getBinding().btnBottom.performClick();
        View confirm = ViewDriver.popup().getContentView();
        assertEquals("浙A1C002", ((android.widget.TextView) confirm.findViewById(com.belbeza.huiguanche.R.id.tv_hl_control)).getText().toString());
        assertEquals("浙A1C004", ((android.widget.TextView) confirm.findViewById(com.belbeza.huiguanche.R.id.tv_control)).getText().toString());
        // tvRight confirms and sends one request for both plates.
        confirm.findViewById(com.belbeza.huiguanche.R.id.tvRight).performClick();
        StandIn.await(unlock::isFinishing);
        assertEquals("解锁申请成功", ShadowToast.getTextOfLatestToast());
        // Each plate gets its own stored application, with the same type, reason, memo and
        // attachment.
        for (String plate : new String[]{"浙A1C002", "浙A1C004"}) {
            JsonObject apply = newest(plate);
            assertEquals("unLock", apply.get("controlType").getAsString());
            assertEquals("触发条件已解决", apply.get("controlReason").getAsString());
            assertEquals("客户已还款", apply.get("memo").getAsString());
            assertEquals("控车附件照片", apply.getAsJsonArray("accessory").get(0).getAsJsonObject().get("imgName").getAsString());
        }
    }

    @Test
    public void detailShowsTheBlocksOfItsStatusAndRevokesAWaitingOne() {
        ControlListActivity list = screens.start(ControlListActivity.class);
        ControlListFragment all = fragment(list, "");
        // detail loads further pages until the application's row exists, then opens it.
        ControlDetailActivity approved = detail(all, "KC2025050007");
        assertEquals("已通过", approved.getBinding().tvStatus.getText().toString());
        assertEquals("浙A1C001", approved.getBinding().tvPlateNumber.getText().toString());
        assertEquals("锁车", approved.getBinding().cdtvControlType.getContentText());
        assertEquals("发送成功", approved.getBinding().cdtvSendResult.getContentText());
        // An approved application shows the llDeal block, no reject reason, and no bottom bar, so
        // it cannot be revoked.
        assertEquals(View.VISIBLE, approved.getBinding().llDeal.getVisibility());
        assertEquals(View.GONE, approved.getBinding().cdtvRejectReason.getVisibility());
        assertEquals(View.GONE, approved.getBinding().rlBottom.getVisibility());

        ControlDetailActivity rejected = detail(all, "KC2025050013");
        // Only a rejected application shows the reject reason.
        assertEquals(View.VISIBLE, rejected.getBinding().cdtvRejectReason.getVisibility());
        assertEquals("控车原因不充分，请补充说明", rejected.getBinding().cdtvRejectReason.getContentText());

        ControlDetailActivity waiting = detail(all, "KC2025050005");
        // Only a waiting application shows the bottom bar with the revoke button.
        assertEquals(View.VISIBLE, waiting.getBinding().rlBottom.getVisibility());
        waiting.getBinding().btnBottom.performClick();
        confirm("确定撤回控车申请？");
        // After revoking, the status changes in place, the deal block and bottom bar disappear,
        // and the list is told to refresh.
        StandIn.await(() -> "已撤回".contentEquals(waiting.getBinding().tvStatus.getText()));
        assertEquals(View.GONE, waiting.getBinding().llDeal.getVisibility());
        assertEquals(View.GONE, waiting.getBinding().rlBottom.getVisibility());
        assertTrue(screens.posted("controlListRefreshEvent"));
    }

    @Test
    public void describeCopiesTheAddressAndDials() {
        ControlLockActivity lock = lockScreen();
        lock.getBinding().icControlDesc.performClick();
        ControlDescribeActivity describe = screens.next(lock, ControlDescribeActivity.class);
        describe.getBinding().btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the contact address into the first clip item.
        assertEquals("support@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        describe.getBinding().btnCall.performClick();
        Intent dial = shadowOf(describe).getNextStartedActivity();
        // A dial intent only fills in the number; placing a call needs no permission this way.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-2000", dial.getDataString());
    }

    @Test
    public void pickerRefusesVehiclesThatCannotBeControlledDuplicatesAndAnEleventh() {
        ControlLockActivity lock = lockScreen();
        ControlSelectActivity picker = openPicker(lock);
        // A returned vehicle is refused, and so is one without a bound monitoring device; the
        // picker stays open after both.
        clickVehicle(picker, "浙A1C007");
        assertEquals("退租车辆不可发起控车", ShadowToast.getTextOfLatestToast());
        clickVehicle(picker, "浙A1C009");
        assertEquals("您选择的车辆未绑定监控设备，您可以去【设备管理】中绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // A vehicle whose control is still running shows that status yet can be picked, as the
        // plate list below does.
        ItemControlSelectBinding locking = selectRow(picker, "浙A1C005");
        assertEquals("控车执行中", locking.tvControlStatus.getText().toString());

        // Ten plates, exactly the limit.
        String[] plates = {"浙A1C001", "浙A1C003", "浙A1C005", "浙A1C012", "浙A1C013", "浙A1C014", "浙A1C015", "浙A1C016", "浙A1C017", "浙A1C018"};
        clickVehicle(picker, plates[0]);
        // A vehicle already on the form is refused in a fresh picker.
        clickVehicle(openPicker(lock), plates[0]);
        assertEquals("不能重复选择相同车辆", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < plates.length; i++) {
            clickVehicle(openPicker(lock), plates[i]);
        }
        assertEquals("(10/10)", lock.getBinding().tvAddNum.getText().toString());
        // At 10 of 10 the add button only toasts and starts no picker.
        lock.getBinding().ivAddVehicle.performClick();
        assertEquals("最多选择10辆车", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(lock).getNextStartedActivity());

        // Deleting a chosen vehicle updates the counter.
        RecyclerView chosen = lock.getBinding().listControl;
        // Deleting row 0 drops the adapter to 9 and the counter to (9/10).
        ViewDriver.row(chosen, 0).itemView.findViewById(com.belbeza.huiguanche.R.id.iv_delete).performClick();
        assertEquals("(9/10)", lock.getBinding().tvAddNum.getText().toString());
        assertEquals(9, lock.mAdapter.getMData().size());
    }

    @Test
    public void serverRefusesAVehicleWithAWaitingApplicationAndARecallOfOneNoLongerWaiting() {
        ControlLockActivity lock = lockScreen();
        // An empty form first asks for vehicles.
        lock.getBinding().btnBottom.performClick();
        assertEquals("请添加申请车辆", ShadowToast.getTextOfLatestToast());
        // 浙A1C012 already has a waiting application, so the server refuses and the lock form stays
        // open.
        clickVehicle(openPicker(lock), "浙A1C012");
        lock.getBinding().cetvControlReason.setInputStr("车辆超出约定区域");
        lock.getBinding().btnBottom.performClick();
        confirm("确定提交锁车申请？");
        StandIn.await(() -> "浙A1C012已有待审核的控车申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.isFinishing());

        // A row still showing 撤回 for an application recalled elsewhere.
        ControlListActivity list = screens.start(ControlListActivity.class);
        list.getBinding().vpList.setCurrentItem(1);
        ControlListFragment waiting = fragment(list, "TO_AUDIT");
        StandIn.await(() -> waiting.getMAdapter().getItemCount() > 0);
        int before = waiting.getMAdapter().getItemCount();
        // The row is captured before the recall made elsewhere, so its revoke button can still be
        // pressed afterwards.
        ItemControlListBinding row = (ItemControlListBinding) ViewDriver.row(waiting.getBinding().list, 0).t;
        ControlDetailActivity detail = detail(waiting, waiting.getMAdapter().getMData().get(0).getApplyCode());
        detail.getBinding().btnBottom.performClick();
        confirm("确定撤回控车申请？");
        StandIn.await(() -> "已撤回".contentEquals(detail.getBinding().tvStatus.getText()));
        StandIn.await(() -> waiting.getMAdapter().getItemCount() == before - 1);
        // Revoking through the captured row hits an application that is no longer waiting, and the
        // server refuses it; the count stays one lower.
        row.btnControl.performClick();
        confirm("确定撤回控车申请？");
        StandIn.await(() -> "只有待审核的控车申请可以撤回".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 1, waiting.getMAdapter().getItemCount());
    }

    private ControlLockActivity lockScreen() {
        ControlListActivity list = screens.start(ControlListActivity.class);
        list.getBinding().fab.performClick();
        ViewDriver.click(ViewDriver.popup().getContentView(), "锁车");
        // The list's fab popup offers 锁车 and 解锁; this picks the lock form.
        return screens.next(list, ControlLockActivity.class);
    }

    private ControlSelectActivity openPicker(ControlLockActivity lock) {
        lock.getBinding().ivAddVehicle.performClick();
        ControlSelectActivity picker = screens.next(lock, ControlSelectActivity.class);
        // The picker loads asynchronously, so callers get it only once it has rows.
        StandIn.await(() -> picker.mAdapter.getItemCount() > 0);
        return picker;
    }

    /**
     * Finds the plate in the adapter's data, then returns the binding of the row view at that
     * index; an absent plate fails with the plate as its message.
     */
    private ItemControlSelectBinding selectRow(ControlSelectActivity picker, String plate) {
        for (int i = 0; i < picker.mAdapter.getItemCount(); i++) {
            if (plate.equals(((com.belbeza.huiguanche.bean.response.VehicleListResp) picker.mAdapter.getMData().get(i)).getCarPlateNumber())) {
                return (ItemControlSelectBinding) ViewDriver.row(picker.getBinding().lvSearchList, i).t;
            }
        }
        throw new AssertionError(plate);
    }

    private void clickVehicle(ControlSelectActivity picker, String plate) {
        selectRow(picker, plate).getRoot().performClick();
    }

    /** The detail that the application's row of the tab opens, the tab's next page loaded where the row lies beyond the first. */
    private ControlDetailActivity detail(ControlListFragment tab, String applyCode) {
        // loadUntil returns the matching row's index after loading pages as needed; that row's
        // view is then clicked.
        ViewDriver.row(tab.getBinding().list, HandOverScreens.loadUntil(tab, apply -> applyCode.equals(apply.getApplyCode()))).itemView.performClick();
        ControlDetailActivity detail = screens.next(tab.requireActivity(), ControlDetailActivity.class);
        // The detail is filled in from a request; non-empty status text shows it has arrived.
        StandIn.await(() -> detail.getBinding().tvStatus.getText().length() > 0);
        return detail;
    }

    /**
     * The latest dialog must be a CommonAlertDialog with the expected title; tvRight is its
     * confirm button.
     */
    private static void confirm(String title) {
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(title, dialog.getBinding().tvTitle.getText().toString());
        dialog.getBinding().tvRight.performClick();
    }

    /**
     * Finds the tab's fragment by its status field, with "" for all; an unknown status fails with
     * that status.
     */
    private static ControlListFragment fragment(ControlListActivity list, String status) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ControlListFragment && status.equals(((ControlListFragment) fragment).status)) {
                return (ControlListFragment) fragment;
            }
        }
        throw new AssertionError(status);
    }

    /** Applications of zhangwei's tenant with the status and type (null: any). */
    private static int count(String status, String type) {
        ApiServer server = StandIn.server();
        int n = 0;
        // Holds the server's lock while iterating its collection, as field and newest also do.
        synchronized (server) {
            for (JsonObject apply : server.collection("controlApplys")) {
                // Only HC001 rows count, and null matches any value; for example count(null,
                // "lock") counts every HC001 lock application.
                if ("HC001".equals(apply.get("tenantFlag").getAsString())
                        && (status == null || status.equals(apply.get("applyStatus").getAsString()))
                        && (type == null || type.equals(apply.get("controlType").getAsString()))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static String field(String applyCode, String name) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject apply : server.collection("controlApplys")) {
                if (applyCode.equals(apply.get("applyCode").getAsString())) {
                    return apply.get(name).getAsString();
                }
            }
        }
        throw new AssertionError(applyCode);
    }

    /** The newest application of the plate (the stand-in puts new ones first). */
    private static JsonObject newest(String plate) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject apply : server.collection("controlApplys")) {
                // The first match is returned, since the newest application of a plate comes
                // first.
                if (plate.equals(apply.get("carPlateNumber").getAsString())) {
                    return apply;
                }
            }
        }
        throw new AssertionError(plate);
    }
}
