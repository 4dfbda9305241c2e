/*
 * Exercises the car collection screens against the server's "collects" and "orders" collections.
 * It covers the list with its three tabs, paging, filter and row buttons, then the search, then
 * creating a plan from an order detail or directly, then the detail's cancel and perform flows.
 * setUp signs in before each test, screens start through the HandOverScreens rule, and started
 * intents are followed with screens.next. Results are checked on the server records with field()
 * and on the screens after StandIn.await. detail() remembers the list tab it came from in listed,
 * so the perform test can check that tab afterwards.
 */
package com.belbeza.huiguanche.module.collect.activity;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.viewpager.widget.ViewPager;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.databinding.ActivityCollectBinding;
import com.belbeza.huiguanche.databinding.ActivityCollectCreateBinding;
import com.belbeza.huiguanche.databinding.ActivityCollectDetailBinding;
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import com.belbeza.huiguanche.module.order.activity.OrderListActivity;
import com.belbeza.huiguanche.module.order.activity.OrderSearchActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.collect.CollectListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.HandOverScreens.clipboard;
import static testsupport.HandOverScreens.field;
import static testsupport.HandOverScreens.popup;
import static testsupport.HandOverScreens.row;
import static testsupport.HandOverScreens.text;
import static testsupport.HandOverScreens.toast;

/** Collections of cars, from the Work menu's plain Intents to the list and the plan, and from the order detail to the plan. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    private ApiServer server;
    /** The tab of the list that {@link #detail} opened the detail from; it stays open. */
    private CollectListFragment listed;

    @Before
    public void setUp() {
        // The server is kept for count() and for direct edits to its records; the sign-in runs
        // before every test.
        server = StandIn.server();
        StandIn.signIn("zhangwei");
    }

    private CollectListActivity list() {
        return screens.start(CollectListActivity.class);
    }

    /**
     * Selecting the page first makes its fragment active; the code takes the fragment manager's
     * list to be in page order: 0 待收车, 1 已收车, 2 已取消.
     */
    private static CollectListFragment tab(CollectListActivity activity, int index) {
        activity.getBinding().vpList.setCurrentItem(index);
        return (CollectListFragment) activity.getSupportFragmentManager().getFragments().get(index);
    }

    /**
     * Searches only the rows loaded so far; -1 means the code is not among them.
     */
    private static int positionOf(CollectListFragment fragment, String collectCode) {
        for (int i = 0; i < fragment.getMAdapter().getItemCount(); i++) {
            if (collectCode.equals(fragment.getMAdapter().getMData().get(i).getCollectCode())) {
                return i;
            }
        }
        return -1;
    }

    /** The detail of a collection, opened as its list row opens it. */
    private CollectDetailActivity detail(int tabIndex, String collectCode) {
        CollectListActivity activity = list();
        CollectListFragment fragment = tab(activity, tabIndex);
        // Kept so a test can check this same tab after the detail has changed the collection.
        listed = fragment;
        row(fragment.getBinding().list, HandOverScreens.loadUntil(fragment, collect -> collectCode.equals(collect.getCollectCode()))).performClick();
        CollectDetailActivity detail = screens.next(activity, CollectDetailActivity.class);
        // A non-empty status text marks the detail as loaded.
        StandIn.await(() -> detail.getBinding().tvStatus.length() > 0);
        return detail;
    }

    /** The plan as the order detail's 发起收车计划 opens it, the detail opened from the order list's search. */
    private CollectCreateActivity fromOrder(String orderNo) {
        OrderListActivity orders = screens.start(OrderListActivity.class);
        // The order detail is reached through the order list's search for this order number.
        OrderDetailActivity detail = screens.openFound(orders, OrderSearchActivity.class, orderNo, OrderDetailActivity.class);
        // The button reads "发起收车计划" only once the order detail has loaded and offers a plan.
        StandIn.await(() -> "发起收车计划".equals(detail.getBinding().btnBottom.getText().toString()));
        detail.getBinding().btnBottom.performClick();
        return screens.next(detail, CollectCreateActivity.class);
    }

    /**
     * Counts tenant HC001 collections in the given status; "0" gives the number the 待收车 tab must
     * reach after all pages.
     */
    private int count(String status) {
        int count = 0;
        synchronized (server) {
            for (JsonObject row : server.collection("collects")) {
                count += "HC001".equals(row.get("tenantFlag").getAsString()) && status.equals(row.get("status").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Today as yyyy-MM-dd, the form the screens show and the server stores ahead of a time part.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Test
    public void browseTabsPagesFilterAndRowButtons() {
        CollectListActivity activity = list();
        assertEquals("订单收车", text(activity.getBinding().title, R.id.tv_title));
        ViewPager pager = activity.getBinding().vpList;
        assertEquals("待收车", pager.getAdapter().getPageTitle(0));
        assertEquals("已收车", pager.getAdapter().getPageTitle(1));
        assertEquals("已取消", pager.getAdapter().getPageTitle(2));

        CollectListFragment toCollect = tab(activity, 0);
        // The first page holds 15 rows.
        StandIn.await(() -> toCollect.getMAdapter().getItemCount() == 15);
        int all = count("0");
        HandOverScreens.scrollToEnd(toCollect.getBinding().list);
        // After scrolling to the end, the tab must hold every open collection, no more and no
        // less.
        StandIn.await(() -> toCollect.getMAdapter().getItemCount() == all);

        // The row is found by its code, so its place in the list does not matter.
        View first = row(toCollect.getBinding().list, positionOf(toCollect, "SC202402270001"));
        assertEquals("收车单:SC202402270001", text(first, R.id.tv_collect_num));
        assertEquals("待收车", text(first, R.id.tv_collect_status));
        assertEquals("计划收车日期:2024-04-01", text(first, R.id.tv_collect_time));
        // The row's 收车 button starts CollectActivity with the code; a tap on the row itself starts
        // a screen with the same collectCode extra.
        first.findViewById(R.id.btn_collect).performClick();
        Intent perform = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), perform.getComponent().getClassName());
        assertEquals("SC202402270001", perform.getStringExtra("collectCode"));
        first.performClick();
        assertEquals("SC202402270001", shadowOf(activity).getNextStartedActivity().getStringExtra("collectCode"));

        // iv_right opens the filter popup, which for this list is titled "收车时间".
        activity.findViewById(R.id.iv_right).performClick();
        View filter = popup();
        assertEquals("收车时间", text(filter, R.id.tv_time_title));
        DatePicker picker = filter.findViewById(R.id.date_picker);
        // DatePicker months count from 0, so updateDate(2024, 3, 2) picks the 2nd day of the
        // fourth month, matching the -04- dates the rows show.
        picker.updateDate(2024, 3, 2);
        // The picker edits the start first; tapping the end row switches it to the end before the
        // second day is set.
        filter.findViewById(R.id.ll_end_date).performClick();
        picker.updateDate(2024, 3, 3);
        filter.findViewById(R.id.tv_right).performClick();
        // Two collections fall within that two-day range, one of them SC202402260002.
        StandIn.await(() -> toCollect.getMAdapter().getItemCount() == 2);
        assertTrue(positionOf(toCollect, "SC202402260002") >= 0);

        CollectListFragment collected = tab(activity, 1);
        // Waits until this tab's load has settled empty and its refresh indicator is off before
        // filtering it.
        StandIn.await(() -> collected.getMAdapter().getItemCount() == 0 && !collected.getBinding().list.isRefreshing());
        activity.findViewById(R.id.iv_right).performClick();
        View again = popup();
        ((DatePicker) again.findViewById(R.id.date_picker)).updateDate(2024, 3, 21);
        again.findViewById(R.id.tv_right).performClick();
        StandIn.await(() -> positionOf(collected, "SC202402070021") >= 0);
        assertEquals("收车日期:2024-04-21", text(row(collected.getBinding().list, positionOf(collected, "SC202402070021")), R.id.tv_collect_time));
    }

    @Test
    public void searchSendsItsOwnFieldNames() {
        CollectListActivity activity = list();
        activity.findViewById(R.id.iv_search).performClick();
        CollectSearchActivity search = screens.next(activity, CollectSearchActivity.class);
        // The same search screen is queried three times, by plate, by order number and by customer
        // name, each with a known number of results.
        HandOverScreens.search(search, "粤B7M248");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1);
        assertEquals("收车单:SC202402260002", text(row(search.getBinding().lvSearchList, 0), R.id.tv_collect_num));
        HandOverScreens.search(search, "DD202401070021");
        // The wait also checks the row's date text, so the one-row result of the previous query is
        // not taken for this one.
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1
                && "收车日期:2024-04-21".equals(text(row(search.getBinding().lvSearchList, 0), R.id.tv_collect_time)));
        HandOverScreens.search(search, "周婷");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 3);
    }

    @Test
    public void planFromAnInRentalOrderFixesTheDateOfAnExpiry() {
        // A fresh order in IN_RENTAL is added so the plan has an order it may move.
        screens.addOrder(server, "DD202405010501", "IN_RENTAL");
        CollectCreateActivity create = fromOrder("DD202405010501");
        ActivityCollectCreateBinding b = create.getBinding();
        // Started from an order, the plan already knows its vehicle: the vehicle picker is hidden
        // and the order number is shown.
        assertEquals(View.GONE, b.selectVehicleByOrder.llSelectVehicleByOrder.getVisibility());
        assertEquals("DD202405010501", b.vehicleInfoByOrder.cdtvOrderNo.getContentText());

        // Checks run in order: the type first, then the date.
        b.btnBottom.performClick();
        assertEquals("收车类型不能为空", toast());
        b.cecvCollectType.performClick();
        // Row 1 of the type list is "提前收车", which asks for a date that is still unset.
        row(popup().findViewById(R.id.lv_list), 1).performClick();
        assertEquals("提前收车", b.cecvCollectType.getContentText());
        b.btnBottom.performClick();
        assertEquals("收车日期不能为空", toast());

        b.cecvCollectType.performClick();
        // Row 0 instead fixes the date from the order, shown in a read-only label rather than a
        // picker.
        row(popup().findViewById(R.id.lv_list), 0).performClick();
        assertEquals(View.VISIBLE, b.rlExpectCollectTime.getVisibility());
        assertEquals("收车日期:2025-06-30", b.tvExpectCollectTime.getText().toString());
        HandOverScreens.type(b.cetvMemo, "租期届满");
        b.btnBottom.performClick();

        StandIn.await(create::isFinishing);
        assertEquals("新建收车计划成功", toast());
        // The order detail is told to refresh through the posted orderDetailRefreshEvent.
        assertTrue(screens.posted("orderDetailRefreshEvent"));
        // The plan moves the order to TO_COLLECT and links it to the new collection through
        // collectCode.
        assertEquals("TO_COLLECT", field(server, "orders", "orderNo", "DD202405010501", "orderStatus"));
        String code = field(server, "orders", "orderNo", "DD202405010501", "collectCode");
        assertEquals("expire", field(server, "collects", "collectCode", code, "collectType"));
        // Row 0's type is stored as "expire", with the fixed day at 23:59:59.
        assertEquals("2025-06-30 23:59:59", field(server, "collects", "collectCode", code, "expectCollectTime"));
        assertEquals("租期届满", field(server, "collects", "collectCode", code, "applyMemo"));
    }

    @Test
    public void planFromTheWorkMenuPicksTheVehicleAndItsDate() {
        screens.addOrder(server, "DD202405030503", "IN_RENTAL");
        CollectCreateActivity create = screens.start(CollectCreateActivity.class);
        ActivityCollectCreateBinding b = create.getBinding();
        // Started directly, the screen has no order, so the type field stays hidden until a
        // vehicle is chosen.
        assertEquals(View.GONE, b.cecvCollectType.getVisibility());
        b.btnBottom.performClick();
        assertEquals("请选择车辆", toast());

        b.selectVehicleByOrder.cecvPlateNumber.performClick();
        VehicleSelectByOrderActivity picker = screens.next(create, VehicleSelectByOrderActivity.class);
        // The picker asks only for orders in IN_RENTAL.
        assertEquals("IN_RENTAL", picker.orderListReq.getOrderStatus());
        HandOverScreens.search(picker, "粤B30503");
        StandIn.await(() -> picker.getMAdapter().getItemCount() == 1);
        row(picker.getBinding().lvSearchList, 0).performClick();
        assertEquals("粤B30503", b.selectVehicleByOrder.cecvPlateNumber.getContentText());
        // Choosing the vehicle also fills in its order number.
        assertEquals("订单号:DD202405030503", b.selectVehicleByOrder.tvOrderNum.getText().toString());
        assertEquals(View.VISIBLE, b.cecvCollectType.getVisibility());

        b.cecvCollectType.performClick();
        row(popup().findViewById(R.id.lv_list), 1).performClick();
        assertEquals(View.VISIBLE, b.cecvExpectCollectTime.getVisibility());
        b.cecvExpectCollectTime.performClick();
        // Confirming the date popup without changing it keeps today.
        popup().findViewById(R.id.tv_right).performClick();
        b.btnBottom.performClick();
        StandIn.await(create::isFinishing);
        String code = field(server, "orders", "orderNo", "DD202405030503", "collectCode");
        assertEquals("advance", field(server, "collects", "collectCode", code, "collectType"));
        // Type row 1 is stored as "advance", with the picked day at 00:00:00.
        assertEquals(today() + " 00:00:00", field(server, "collects", "collectCode", code, "expectCollectTime"));
    }

    @Test
    public void aPlanOnAnOrderNotInRentalIsRefused() {
        JsonObject order = screens.addOrder(server, "DD202405020502", "IN_RENTAL");
        CollectCreateActivity create = fromOrder("DD202405020502");
        // Meanwhile another user plans its collection: the order leaves rental.
        synchronized (server) {
            // The order's status changes on the server after the screen has loaded it, so the
            // screen's view of the order is out of date.
            order.addProperty("orderStatus", "TO_COLLECT");
        }
        ActivityCollectCreateBinding b = create.getBinding();
        b.cecvCollectType.performClick();
        // Row 2 of the type list also shows the date field.
        row(popup().findViewById(R.id.lv_list), 2).performClick();
        b.cecvExpectCollectTime.performClick();
        popup().findViewById(R.id.tv_right).performClick();
        assertEquals(today(), b.cecvExpectCollectTime.getContentText());
        b.btnBottom.performClick();
        // The server refuses the plan; the screen shows its message and stays open.
        StandIn.await(() -> "只有租赁中的订单可以发起收车计划".equals(toast()));
        assertFalse(create.isFinishing());
    }

    @Test
    public void detailOfACollectedCar() {
        // Tab 1 is 已收车.
        CollectDetailActivity detail = detail(1, "SC202402070021");
        ActivityCollectDetailBinding b = detail.getBinding();
        assertEquals("已收车", b.tvStatus.getText().toString());
        assertEquals("粤B0L951", b.tvPlateNumber.getText().toString());
        assertEquals("15820km", b.cdtvCarMileage.getContentText());
        assertEquals("深圳市福田区车公庙门店", b.cdtvCollectAddress.getContentText());
        assertEquals("2024-04-21", b.cdtvCollectTime.getContentText());
        assertEquals("350.00", b.cdtvLossAmount.getContentText());
        assertEquals("左后门轻微刮擦", b.cdtvMemo.getContentText());
        assertEquals("周婷", b.cdtvCustomerName.getContentText());
        // The collecting user arrives after the rest of the detail, so it is awaited.
        StandIn.await(() -> "zhangwei/13800000002".equals(b.cdtvCollectUser.getContentText()));
        assertEquals(View.VISIBLE, b.llCollectRecord.getVisibility());
        // A collected car shows its collection record and no bottom buttons.
        assertEquals(View.GONE, b.rlBottom.getVisibility());

        // Each copy button puts its own value on the clipboard.
        b.btnCopyCollectCode.performClick();
        assertEquals("SC202402070021", clipboard());
        b.btnCopyPlateNumber.performClick();
        assertEquals("粤B0L951", clipboard());
        b.btnCopyOrderNum.performClick();
        assertEquals("DD202401070021", clipboard());
        HandOverScreens.tapContent(b.cdtvCustomerTel);
        // Tapping the phone value starts a dial intent with a tel: URI.
        assertEquals("tel:13712340008", shadowOf(detail).getNextStartedActivity().getDataString());
        HandOverScreens.tapContent(b.cdtvOrderNum);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("DD202401070021", order.getStringExtra("orderNo"));
    }

    @Test
    public void cancelACollectionPutsItsOrderBackInRental() {
        // The order behind SC202402240004 is added in TO_COLLECT, the status a planned collection
        // leaves it in.
        screens.addOrder(server, "DD202401240004", "TO_COLLECT");
        CollectDetailActivity detail = detail(0, "SC202402240004");
        assertEquals(View.VISIBLE, detail.getBinding().rlBottom.getVisibility());
        detail.getBinding().btnBottomLeft.performClick();
        // Cancelling asks for confirmation first.
        assertEquals("确认取消收车？", HandOverScreens.dialogTitle());
        HandOverScreens.confirmDialog();
        StandIn.await(() -> "已取消".equals(detail.getBinding().tvStatus.getText().toString()));
        assertEquals("取消收车成功", toast());
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());
        // Cancelling returns the order to IN_RENTAL.
        assertEquals("IN_RENTAL", field(server, "orders", "orderNo", "DD202401240004", "orderStatus"));
    }

    @Test
    public void performACollectionLeavesItsOrderToSettle() throws Exception {
        screens.addOrder(server, "DD202401230005", "TO_COLLECT");
        CollectDetailActivity detail = detail(0, "SC202402230005");
        // The row must be on the first page of 15, because the reload checked at the end shows
        // only that page.
        assertTrue(positionOf(listed, "SC202402230005") < 15);
        detail.getBinding().btnBottomRight.performClick();
        CollectActivity perform = screens.next(detail, CollectActivity.class);
        ActivityCollectBinding b = perform.getBinding();
        // The perform screen fills asynchronously; the plate showing marks it as loaded.
        StandIn.await(() -> "粤B8C359".equals(b.tvPlateNumber.getText().toString()));
        assertEquals("周婷", b.cdtvCustomerName.getContentText());
        assertEquals("提前收车", b.cdtvCollectType.getContentText());
        assertEquals("客户申请还车", b.cdtvApplyMemo.getContentText());

        // Validation runs the date first, then the collecting user.
        b.btnBottom.performClick();
        assertEquals("收车日期不能为空", toast());
        b.cecvCollectTime.performClick();
        popup().findViewById(R.id.tv_right).performClick();
        b.btnBottom.performClick();
        assertEquals("请选择收车人", toast());

        b.cecvCollectUser.performClick();
        SelectBusinessManagerActivity users = screens.next(perform, SelectBusinessManagerActivity.class);
        StandIn.await(() -> users.getMAdapter().getItemCount() > 1);
        // Picking row 1 of the user selector fills in the user and shows that user's department
        // beneath.
        row(users.getBinding().lvSearchList, 1).performClick();
        assertEquals("zhangwei", b.cecvCollectUser.getContentText());
        assertEquals("所属部门：业务一部", b.tvCollectUserDepartment.getText().toString());
        HandOverScreens.type(b.cetvCarMileage, "20340");
        HandOverScreens.type(b.cetvCollectAddress, "深圳市福田区车公庙门店");
        HandOverScreens.type(b.cetvLossAmount, "120");
        // A photo is attached through pickPhoto, and the wait holds until the upload view lists
        // it.
        screens.pickPhoto(perform, b.csupvCollect);
        StandIn.await(() -> b.csupvCollect.getPicList().size() == 1);
        b.btnBottom.performClick();
        // With every field set, submitting asks for confirmation.
        assertEquals("确认完成收车？", HandOverScreens.dialogTitle());
        HandOverScreens.confirmDialog();

        StandIn.await(perform::isFinishing);
        // Status "10" marks the collection done; the loss amount is stored as typed and the photo
        // is filed under "收车照片".
        assertEquals("10", field(server, "collects", "collectCode", "SC202402230005", "status"));
        assertEquals("120", field(server, "collects", "collectCode", "SC202402230005", "lossAmount"));
        assertTrue(field(server, "collects", "collectCode", "SC202402230005", "collectAccessory").contains("收车照片"));
        assertEquals(today() + " 00:00:00", field(server, "collects", "collectCode", "SC202402230005", "collectTime"));
        // Collecting leaves the order in TO_SETTLE.
        assertEquals("TO_SETTLE", field(server, "orders", "orderNo", "DD202401230005", "orderStatus"));
        StandIn.await(() -> "已收车".equals(detail.getBinding().tvStatus.getText().toString()));
        // The list stayed open behind: its 待收车 tab reloads without the collected row.
        int left = count("0");
        // The reload shows the first page only: with 20 collections left it holds 15, with 9 it
        // holds 9. The collected code must be gone.
        StandIn.await(() -> listed.getMAdapter().getItemCount() == Math.min(15, left) && positionOf(listed, "SC202402230005") < 0);
    }
}
