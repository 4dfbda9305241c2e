package com.belbeza.huiguanche.module.vehicle.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.component.BaseDetailListActivity;
import com.belbeza.huiguanche.component.DetailGirdBean;
import com.belbeza.huiguanche.databinding.ActivityVehicleDetailBinding;
import com.belbeza.huiguanche.databinding.ItemVehicleDetailInsuranceListBinding;
import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J55 vehicle detail; J56 the record lists of a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    private static final String DEVICE = "LGXCE4CB0P1000003";

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /** The list row's own Intent: VehicleDetailClickListener puts the row's aoVehicleId. */
    private VehicleDetailActivity detail(String aoVehicleId) {
        VehicleDetailActivity activity = screens.start(VehicleDetailActivity.class,
                new Intent().putExtra("aoVehicleId", aoVehicleId));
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
        VehicleDetailActivity activity = detail("AV1003");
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

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.btnCopyPlateNumber.performClick();
        assertEquals("浙AD10003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.btnCopyDeviceId.performClick();
        assertEquals(DEVICE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A grid entry opens its record list with the vehicle's device id.
        click(binding.listVehicleOperate, 1);
        Intent insurance = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleDetailInsuranceListActivity.class.getName(), insurance.getComponent().getClassName());
        assertEquals(DEVICE, insurance.getStringExtra("deviceId"));
        click(binding.listVehicleOperate, 0);
        assertEquals("浙AD10003", shadowOf(activity).getNextStartedActivity().getStringExtra("plateNumber"));
    }

    @Test
    public void aVehicleOfAnotherOriginOrWithoutPositionOrPlateShowsLess() {
        // 浙AD10022 comes from a partner (origin 2) and has no position.
        VehicleDetailActivity partner = detail("AV1023");
        assertEquals(List.of("违章记录", "控车日志", "操作信息"), grid(partner));
        assertEquals(View.GONE, partner.getBinding().tvTagBusinessInsurance.getVisibility());
        assertEquals(View.GONE, partner.getBinding().btnBottom.getVisibility());
        // A new car without its plate cannot look up violations.
        VehicleDetailActivity noPlate = detail("AV1020");
        click(noPlate.getBinding().listVehicleOperate, 0);
        assertNull(shadowOf(noPlate).getNextStartedActivity());
        assertEquals("此车辆没有车牌号，无法查询违章记录", ShadowToast.getTextOfLatestToast());
        // Another tenant's vehicle is not found.
        VehicleDetailActivity other = screens.start(VehicleDetailActivity.class, new Intent().putExtra("aoVehicleId", "AV2001"));
        StandIn.await(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, other.mList.size());
    }

    static void click(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private <T extends BaseDetailListActivity<?, ?>> T records(Class<T> type, String extra, String value, int count) {
        T activity = screens.start(type, new Intent().putExtra(extra, value));
        StandIn.await(() -> !activity.getBinding().rlList.isRefreshing());
        assertEquals(count, activity.getMAdapter().getItemCount());
        return activity;
    }

    @Test
    public void eachRecordListShowsTheVehiclesRecordsOfItsKind() {
        records(VehicleDetailInsuranceListActivity.class, "deviceId", DEVICE, 2);
        records(VehicleDetailReviewListActivity.class, "deviceId", DEVICE, 3);
        records(VehicleDetailDangerListActivity.class, "deviceId", DEVICE, 2);
        records(VehicleDetailFaultListActivity.class, "deviceId", DEVICE, 2);
        records(VehicleDetailMaintainListActivity.class, "deviceId", DEVICE, 2);
        records(VehicleDetailRepairListActivity.class, "deviceId", DEVICE, 2);
        records(VehicleDetailControlListActivity.class, "deviceId", DEVICE, 3);
        records(VehicleDetailViolationListActivity.class, "plateNumber", "浙AD10003", 2);
        // The working log pages by 20: 20, then the last 5.
        VehicleDetailWorkingListActivity working = records(VehicleDetailWorkingListActivity.class, "deviceId", DEVICE, 20);
        VehicleListActivityTest.scrollToEnd(working.getBinding().rlList);
        StandIn.await(() -> working.getMAdapter().getItemCount() == 25);
        // A vehicle without records shows the empty view.
        VehicleDetailInsuranceListActivity none = records(VehicleDetailInsuranceListActivity.class, "deviceId", "LGXCE4CB0P1000001", 0);
        assertEquals(View.VISIBLE, none.getBinding().listNull.rlNull.getVisibility());
        assertEquals(View.GONE, none.getBinding().rlList.getVisibility());
    }

    @Test
    public void anInsurancePolicyOpensItsPdfAndTheContractNumberIsCopied() {
        VehicleDetailInsuranceListActivity activity = records(VehicleDetailInsuranceListActivity.class, "deviceId", DEVICE, 2);
        RecyclerView list = activity.getBinding().rlList;
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        ItemVehicleDetailInsuranceListBinding row = ItemVehicleDetailInsuranceListBinding.bind(holder.itemView);
        assertEquals("商业险", row.tvInsuranceName.getText().toString());
        row.btnContact.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PDAA2023003" + "02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.btnOrder.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewDriver.tap(popup, "查看批单");
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfPreviewDownloadActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("查看批单", pdf.getStringExtra("title"));
        assertEquals("https://files.example/insurance/003-endorsement.pdf", pdf.getStringExtra("url"));
    }
}
