/*
 * Tests for changing the vehicle of an order in rental, from the order detail's menu and from the
 * Work menu's tile, and for the change records. The OrderTestSupport rule starts screens, hands
 * over the screens that clicks launch and records posted events. fromDetail keeps the detail it
 * opened in a field, so the change records can be opened from that same detail after the change is
 * saved. The submit helper checks one missing field at a time by the toast each click produces,
 * and the tests also read the server's orders, vehicles and orderChanges collections to confirm
 * what was stored.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.request.OrderListReq;
import com.belbeza.huiguanche.databinding.ActivityChangeVehicleBinding;
import com.belbeza.huiguanche.databinding.ItemOrderChangeListBinding;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSelectActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static testsupport.ViewDriver.click;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.dialogClick;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.pickDate;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.popup;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the vehicle of an order in rental (from the detail, from the Work menu); the change records. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVehicleActivityTest {
    @Rule
    public final OrderTestSupport app = new OrderTestSupport();

    /**
     * Set by fromDetail and read after the change screen finishes, so the records are opened from
     * the detail that started the change.
     */
    private OrderDetailActivity detail;

    /** The change screen as the order detail's menu 换车 opens it, the detail opened from the order list. */
    private ChangeVehicleActivity fromDetail(String orderNo) {
        detail = OrderDetailActivityTest.fromList(app, orderNo);
        // The order detail has loaded once its bottom button shows this label, and only then does
        // its menu open the change screen.
        StandIn.await(() -> "发起收车计划".equals(detail.getBinding().btnBottom.getText().toString()));
        detail.getBinding().title.getRightView().performClick();
        // The first entry of the detail's popup menu is 换车.
        row(popup().findViewById(R.id.rl_menu), 0).performClick();
        return app.next(detail, ChangeVehicleActivity.class);
    }

    /** The change records as the order detail's grid entry 换车记录 opens them. */
    private OrderDetailChangeListActivity records(OrderDetailActivity detail) {
        // The fifth entry of the detail's operation grid opens the change records.
        row(detail.getBinding().listOrderOperate, 4).performClick();
        return app.next(detail, OrderDetailChangeListActivity.class);
    }

    /**
     * Clicks submit and requires the latest toast to be the given text, naming the first field
     * still missing.
     */
    private static void submit(ChangeVehicleActivity activity, String toast) {
        activity.getBinding().btnBottom.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheVehicleOfTheOrderCheckingEachFieldInTurn() {
        ChangeVehicleActivity activity = fromDetail("DD202403011020");
        ActivityChangeVehicleBinding view = activity.getBinding();
        // Opened from an order, the screen hides the old-vehicle picker and shows the order's
        // current vehicle instead.
        assertEquals(View.GONE, view.selectVehicleByOrder.llSelectVehicleByOrder.getVisibility());
        assertEquals("粤B23456", view.vehicleInfoByOrder.tvPlateNumber.getText().toString());
        assertEquals("DD202403011020", view.vehicleInfoByOrder.cdtvOrderNo.getContentText());

        // Each submit fails on the next empty field, in order: check needed, collection date, new
        // vehicle, then delivery date.
        submit(activity, "是否需要验车不能为空");
        view.cecvNeedCheck.performClick();
        click(popup(), "是");
        submit(activity, "旧车收车日期不能为空");
        view.cecvCollectTime.performClick();
        pickDate(2024, 7, 1);
        submit(activity, "请选择新换车辆");

        pickVehicle(activity, "浙AD10021");
        assertEquals("浙AD10021", view.cecvNewVehicle.getContentText());
        // Choosing the new vehicle also fills in its full model name.
        assertEquals("车型全称:比亚迪 秦PLUS EV 2023款 出行版 510KM", view.tvModelNameNew.getText().toString());
        submit(activity, "新车交车日期不能为空");

        view.cecvDeliveryTime.performClick();
        pickDate(2024, 7, 2);
        view.cecvChangeTime.performClick();
        pickDate(2024, 7, 2);
        view.cetvChangeReason.setInputStr("原车需要保养");
        // A photo, the album permission granted by the system.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = view.csupvChange.findViewById(R.id.rv_pic);
        // Measuring and laying out the picture list creates its first child. Without this,
        // getChildAt(0) would find nothing to click.
        pictures.measure(1080, 1920);
        pictures.layout(0, 0, 1080, 1920);
        pictures.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        app.pickPictureInAlbum(activity);
        // The album pick completes asynchronously, so the test waits for one picture in the upload
        // view before submitting.
        StandIn.await(() -> view.csupvChange.getPicList().size() == 1);
        view.btnBottom.performClick();
        // A complete form asks for confirmation first, and only the 确定 click sends the change.
        dialogClick("确定");
        StandIn.await(activity::isFinishing);
        assertEquals("已提交换车", ShadowToast.getTextOfLatestToast());
        assertTrue(app.posted("orderDetailRefreshEvent"));

        // The order carries the new vehicle; the change is in its records, which the detail opens.
        JsonObject order = OrderTestSupport.order("DD202403011020");
        assertEquals("浙AD10021", order.get("carPlateNumber").getAsString());
        // The new vehicle goes into rental with the order (the fleet's vehicle list shows it so).
        assertEquals("2", HandOverScreens.field(StandIn.server(), "vehicles", "carPlateNumber", "浙AD10021", "carStatus"));
        assertEquals("DD202403011020", HandOverScreens.field(StandIn.server(), "vehicles", "carPlateNumber", "浙AD10021", "orderNo"));
        OrderDetailChangeListActivity records = records(detail);
        StandIn.await(() -> records.getMAdapter().getItemCount() == 1);
        ItemOrderChangeListBinding item = ItemOrderChangeListBinding.bind(row(records.getBinding().rlList, 0));
        assertEquals("浙AD10021", item.tvNewPlateNumber.getText().toString());
        assertEquals("2024-07-01", item.cdtvCollectTime.getContentText());
        assertEquals("原车需要保养", item.cdtvChangeReason.getContentText());
        // Synchronized on the server while reading the change record, the same lock the tests take
        // when changing records. The change must carry one accessory, the uploaded picture.
        synchronized (StandIn.server()) {
            assertEquals(1, change("DD202403011020").getAsJsonArray("accessory").size());
        }
    }

    @Test
    public void fromTheWorkMenuTheOldVehicleIsPickedByItsOrderFirst() {
        // The Work menu's 换车 tile passes an empty orderInfo.
        ChangeVehicleActivity activity = app.start(ChangeVehicleActivity.class,
                new Intent().putExtra("orderInfo", (Serializable) null));
        ActivityChangeVehicleBinding view = activity.getBinding();
        assertEquals(View.GONE, view.llChangeInfo.getVisibility());
        submit(activity, "请选择被换车辆");

        view.selectVehicleByOrder.cecvPlateNumber.performClick();
        VehicleSelectByOrderActivity picker = app.next(activity, VehicleSelectByOrderActivity.class);
        // The order picker is limited to orders with status IN_RENTAL, and it must list all of
        // them before the search narrows the list.
        assertEquals("IN_RENTAL", ((OrderListReq) picker.getIntent().getSerializableExtra("orderListReq")).getOrderStatus());
        assertEquals("输入车牌号、客户名称", picker.getBinding().etSearch.getHint().toString());
        StandIn.await(() -> picker.getMAdapter().getItemCount() == OrderTestSupport.count("IN_RENTAL"));
        ViewDriver.enter(picker.getBinding().etSearch, "粤B56789");
        StandIn.await(() -> picker.getMAdapter().getItemCount() == 1);
        row(picker.getBinding().lvSearchList, 0).performClick();
        assertTrue(picker.isFinishing());

        assertEquals(View.VISIBLE, view.llChangeInfo.getVisibility());
        assertEquals("订单号:DD202405201023", view.selectVehicleByOrder.tvOrderNum.getText().toString());
        assertEquals("预计还车日期:2024-08-19", view.selectVehicleByOrder.tvOrderEndDate.getText().toString());
        // Picking the order shows its number and expected return date and sets the order on
        // changeReq, after which submit moves on to the first change field.
        assertEquals("DD202405201023", activity.changeReq.getOrderNo());
        submit(activity, "是否需要验车不能为空");
    }

    /**
     * The server refuses a change once the order is no longer IN_RENTAL. The toast shows the
     * refusal, and the screen stays open.
     */
    @Test
    public void aChangeOfAnOrderNoLongerInRentalIsRefused() {
        ChangeVehicleActivity activity = fromDetail("DD202404011022");
        // The order leaves rental (its collection is planned) before the change is submitted.
        synchronized (StandIn.server()) {
            OrderTestSupport.order("DD202404011022").addProperty("orderStatus", "TO_COLLECT");
        }
        ActivityChangeVehicleBinding view = activity.getBinding();
        view.cecvNeedCheck.performClick();
        click(popup(), "否");
        view.cecvCollectTime.performClick();
        pickDate(2024, 7, 1);
        pickVehicle(activity, "浙AD10022");
        view.cecvDeliveryTime.performClick();
        pickDate(2024, 7, 1);
        view.btnBottom.performClick();
        dialogClick("确定");
        StandIn.await(() -> "只有租赁中的订单可以换车".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        synchronized (StandIn.server()) {
            // Restores the order's status to IN_RENTAL after the refused change.
            OrderTestSupport.order("DD202404011022").addProperty("orderStatus", "IN_RENTAL");
        }
    }

    @Test
    public void aChangeRecordOpensItsDetailAndAnOrderWithoutChangesShowsTheEmptyView() {
        OrderDetailChangeListActivity records = records(OrderDetailActivityTest.fromList(app, "DD202404011022"));
        StandIn.await(() -> records.getMAdapter().getItemCount() == 1);
        row(records.getBinding().rlList, 0).performClick();
        OrderDetailChangeActivity detail = app.next(records, OrderDetailChangeActivity.class);
        StandIn.await(() -> "粤B45678".equals(detail.getBinding().tvNewPlateNumber.getText().toString()));
        assertEquals(View.VISIBLE, detail.getBinding().llChangeInfo.getVisibility());
        assertEquals("已换车", detail.getBinding().tvStatus.getText().toString());
        assertEquals("原车辆空调故障", detail.getBinding().cdtvChangeReason.getContentText());
        assertEquals("2024-05-10", detail.getBinding().cdtvChangeTime.getContentText());

        OrderDetailChangeListActivity none = records(OrderDetailActivityTest.fromList(app, "DD202406181009"));
        StandIn.await(() -> none.getBinding().listNull.rlNull.getVisibility() == View.VISIBLE);
    }

    private static JsonObject change(String orderNo) {
        // Returns the first change stored for the order and throws if there is none. It takes no
        // lock itself, and the caller holds the server's lock.
        for (JsonObject change : StandIn.server().collection("orderChanges")) {
            if (orderNo.equals(change.get("orderNo").getAsString())) {
                return change;
            }
        }
        throw new AssertionError(orderNo);
    }

    /** Picks a stock vehicle in the vehicle picker that the change screen opens. */
    private void pickVehicle(ChangeVehicleActivity activity, String plate) {
        activity.getBinding().cecvNewVehicle.performClick();
        VehicleSelectActivity picker = app.next(activity, VehicleSelectActivity.class);
        // The vehicle picker is opened filtered to carStatus "1". The plate search must narrow the
        // list to one vehicle, whose row is then clicked.
        assertEquals("1", picker.vehicleListReq.getCarStatus());
        ViewDriver.enter(picker.getBinding().etSearch, plate);
        StandIn.await(() -> picker.getMAdapter().getItemCount() == 1);
        row(picker.getBinding().lvSearchList, 0).performClick();
    }
}
