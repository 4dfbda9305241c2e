/*
 * Tests the vehicle detail screen and the record lists it opens, starting each from a row of the
 * vehicle list so the detail gets the same id the app passes. The helpers chain: tab opens a
 * status tab of the list, tapRow opens a row's detail, detail waits for its grid, and records
 * opens one grid entry and checks its row count. grid reduces the detail's entries to their
 * titles. The tests compare these titles against whole lists, so both the order and the presence
 * of entries matter.
 */
package com.belbeza.huiguanche.module.vehicle.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.VehicleListResp;
import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.databinding.ActivityVehicleDetailBinding;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding;
import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.enums.VehicleStatus;
import app.ui.listener.OperateBean;
import app.vehicle.list.VehicleListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle detail; the record lists of a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    /**
     * The device id of vehicle AV1003, asserted on the detail and again after the copy button puts
     * it on the clipboard.
     */
    private static final String DEVICE = "LGXCE4CB0P1000003";

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /** The vehicle list's tab of the status, its first page loaded. */
    private VehicleListFragment tab(String carStatus) {
        VehicleListActivity list = screens.start(VehicleListActivity.class);
        for (VehicleStatus status : VehicleStatus.values()) {
            if (status.code.equals(carStatus)) {
                list.getBinding().vpList.setCurrentItem(status.ordinal());
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (carStatus.equals(fragment.getArguments().getString("status"))) {
                VehicleListFragment tab = (VehicleListFragment) fragment;
                StandIn.await(() -> tab.getMAdapter().getItemCount() > 0);
                return tab;
            }
        }
        throw new AssertionError(carStatus);
    }

    /** The detail that the vehicle's row opens (VehicleDetailClickListener puts the row's aoVehicleId). */
    private VehicleDetailActivity tapRow(VehicleListFragment tab, String aoVehicleId) {
        List<VehicleListResp> rows = tab.getMAdapter().getMData();
        for (int i = 0; i < rows.size(); i++) {
            if (aoVehicleId.equals(rows.get(i).getAoVehicleId())) {
                // click binds the row to a fresh holder, so rows beyond the visible area can be
                // tapped.
                click(tab.getBinding().list, i);
                return screens.next(tab.requireActivity(), VehicleDetailActivity.class);
            }
        }
        throw new AssertionError(aoVehicleId);
    }

    private VehicleDetailActivity detail(String carStatus, String aoVehicleId) {
        VehicleDetailActivity activity = tapRow(tab(carStatus), aoVehicleId);
        // mList fills when the detail's data arrives, so a non-empty grid means the detail has
        // loaded.
        StandIn.await(() -> !activity.mList.isEmpty());
        return activity;
    }

    private static List<String> grid(VehicleDetailActivity activity) {
        List<String> titles = new ArrayList<>();
        for (DetailGirdBean bean : activity.mList) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    @Test
    public void showsTheVehicleWithItsRecordsAndCopiesPlateAndVin() {
        // Status "2" is the in-rental tab; AV1003 shows the full grid of ten entries.
        VehicleDetailActivity activity = detail("2", "AV1003");
        ActivityVehicleDetailBinding binding = activity.getBinding();
        assertEquals("浙AD10003", binding.tvPlateNumber.getText().toString());
        assertEquals("在租", binding.tvStatus.getText().toString());
        assertEquals("自有车辆", binding.tvTagCarOrigin.getText().toString());
        assertEquals("商业险生效", binding.tvTagBusinessInsurance.getText().toString());
        assertEquals("已解锁", binding.tvTagLockStatus.getText().toString());
        assertEquals("EN3000102", binding.cdtvEngineNumber.getContentText());
        assertEquals(DEVICE, binding.cdtvDeviceId.getContentText());
        assertEquals(List.of("违章记录", "车辆保险", "年审记录", "出险记录", "故障记录", "保养记录", "维修记录", "运行日志",
                "控车日志", "操作信息"), grid(activity));
        assertEquals(View.VISIBLE, binding.btnBottom.getVisibility());
        // 操作信息: the last operator as 修改人, beside the times.
        click(binding.listVehicleOperate, 9);
        OperateBean info = (OperateBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("OperateInfo");
        assertEquals("张伟", info.modifyOperatorName);
        assertEquals("2024-04-03 10:00:00", info.gmtModified);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the clipboard's primary clip, so each assert reads the value
        // copied just before it.
        binding.btnCopyPlateNumber.performClick();
        assertEquals("浙AD10003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.btnCopyDeviceId.performClick();
        assertEquals(DEVICE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aVehicleOfAnotherOriginOrWithoutPositionOrPlateShowsLess() {
        // 浙AD10022 comes from a partner (origin 2) and has no position.
        VehicleDetailActivity partner = detail("1", "AV1023");
        // A vehicle from another origin, with no position, gets only three grid entries and loses
        // the insurance tag and the bottom button.
        assertEquals(List.of("违章记录", "控车日志", "操作信息"), grid(partner));
        assertEquals(View.GONE, partner.getBinding().tvTagBusinessInsurance.getVisibility());
        assertEquals(View.GONE, partner.getBinding().btnBottom.getVisibility());
        // A new car without its plate cannot look up violations.
        VehicleDetailActivity noPlate = detail("1", "AV1020");
        // Index 0 is the violation entry. Without a plate no screen starts and a toast explains
        // why.
        click(noPlate.getBinding().listVehicleOperate, 0);
        assertNull(shadowOf(noPlate).getNextStartedActivity());
        assertEquals("此车辆没有车牌号，无法查询违章记录", ShadowToast.getTextOfLatestToast());
        // A vehicle that the list showed and the server has since removed is not found.
        ApiServer server = StandIn.server();
        JsonObject removed = new JsonObject();
        removed.addProperty("aoVehicleId", "AV1999");
        removed.addProperty("carPlateNumber", "浙AD19999");
        removed.addProperty("carStatus", "1");
        screens.add(server, "vehicles", removed);
        VehicleListFragment stock = tab("1");
        StandIn.await(() -> stock.getMAdapter().getItemCount() == 5);
        // The vehicle is removed under the server's monitor after the list has shown it, so the
        // detail request that follows finds nothing.
        synchronized (server) {
            server.collection("vehicles").remove(removed);
        }
        VehicleDetailActivity gone = tapRow(stock, "AV1999");
        StandIn.await(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        // When the server reports the vehicle missing, the grid stays empty and only the toast is
        // shown.
        assertEquals(0, gone.mList.size());
    }

    /**
     * Creates a holder of the row's view type, binds it to the position and clicks its view. Rows
     * need not be laid out on screen for this to work.
     */
    static void click(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** The record list that the detail's grid entry opens (with the vehicle's deviceId, or plateNumber for 违章记录). */
    private <T extends BaseDetailListActivity<?, ?>> T records(VehicleDetailActivity detail, String title, Class<T> type, int count) {
        // The entry is found by title through grid(). The helper waits until the list stops
        // refreshing and then checks the row count.
        click(detail.getBinding().listVehicleOperate, grid(detail).indexOf(title));
        T activity = screens.next(detail, type);
        StandIn.await(() -> !activity.getBinding().rlList.isRefreshing());
        assertEquals(count, activity.getMAdapter().getItemCount());
        return activity;
    }

    @Test
    public void eachRecordListShowsTheVehiclesRecordsOfItsKind() {
        VehicleDetailActivity detail = detail("2", "AV1003");
        records(detail, "车辆保险", VehicleDetailInsuranceListActivity.class, 2);
        records(detail, "年审记录", VehicleDetailReviewListActivity.class, 3);
        records(detail, "出险记录", VehicleDetailDangerListActivity.class, 2);
        records(detail, "故障记录", VehicleDetailFaultListActivity.class, 2);
        records(detail, "保养记录", VehicleDetailMaintainListActivity.class, 2);
        records(detail, "维修记录", VehicleDetailRepairListActivity.class, 2);
        records(detail, "控车日志", VehicleDetailControlListActivity.class, 3);
        records(detail, "违章记录", VehicleDetailViolationListActivity.class, 2);
        // The working log pages by 20: 20, then the last 5.
        VehicleDetailWorkingListActivity working = records(detail, "运行日志", VehicleDetailWorkingListActivity.class, 20);
        HandOverScreens.swipeToLastRow(working.getBinding().rlList);
        StandIn.await(() -> working.getMAdapter().getItemCount() == 25);
        // A vehicle without records (浙AD10001, 待交车) shows the empty view.
        VehicleDetailInsuranceListActivity none = records(detail("5", "AV1001"), "车辆保险", VehicleDetailInsuranceListActivity.class, 0);
        assertEquals(View.VISIBLE, none.getBinding().listNull.rlNull.getVisibility());
        assertEquals(View.GONE, none.getBinding().rlList.getVisibility());
    }

    @Test
    public void aMaintenanceWithoutAStatusIsListed() {
        // The record has no status field; the test checks that such a maintenance still appears
        // with its plate.
        JsonObject record = new JsonObject();
        record.addProperty("deviceId", "LGXCE4CB0P1000001");
        record.addProperty("carPlateNumber", "浙AD10001");
        record.addProperty("carMaintenanceType", "1");
        screens.add(StandIn.server(), "carMaintenances", record);
        VehicleDetailMaintainListActivity list = records(detail("5", "AV1001"), "保养记录", VehicleDetailMaintainListActivity.class, 1);
        assertEquals("浙AD10001", ((TextView) HandOverScreens.row(list.getBinding().rlList, 0).findViewById(R.id.tv_plate_number)).getText().toString());
    }

    @Test
    public void anInsurancePolicyOpensItsPdfAndTheContractNumberIsCopied() {
        VehicleDetailInsuranceListActivity activity = records(detail("2", "AV1003"), "车辆保险", VehicleDetailInsuranceListActivity.class, 2);
        RecyclerView list = activity.getBinding().rlList;
        // The holder is created with view type 0 and bound to position 1, the second policy, whose
        // name is the business insurance.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        ItemVehicleDetailInsuranceListBinding row = ItemVehicleDetailInsuranceListBinding.bind(holder.itemView);
        assertEquals("商业险", row.tvInsuranceName.getText().toString());
        row.btnContact.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The contract button copies the policy number.
        assertEquals("PDAA2023003" + "02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.btnOrder.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewDriver.tap(popup, "查看批单");
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfPreviewDownloadActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("查看批单", pdf.getStringExtra("title"));
        assertEquals(StandIn.server().baseUrl() + "belbezaApi/uploader/file?id=seed/placeholder.pdf", pdf.getStringExtra("url"));
    }
}
