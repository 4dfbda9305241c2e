/*
 * Opens order details as a user reaches them: from the order-list tab that matches the order's
 * current server status. It then checks the fields shown and the actions that status offers. The
 * bottom button's label, or its absence, stands for the action the status allows. Each action test
 * presses it, answers the confirmation dialog, waits for the reply, and checks the toast, the new
 * button and the status the server now holds. Some tests first change server state directly,
 * through the API, OrderTestSupport.execute or add(), so the detail opens in the situation they
 * need.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.databinding.ActivityOrderDetailBinding;
import com.belbeza.huiguanche.databinding.ItemBillListBinding;
import com.belbeza.huiguanche.databinding.ItemCollectListBinding;
import com.belbeza.huiguanche.databinding.ItemDeliveryListBinding;
import com.belbeza.huiguanche.databinding.ItemOrderReceivableListBinding;
import com.belbeza.huiguanche.module.common.activity.CommonOperateInfoActivity;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.enums.RentalStatus;
import app.list.callback.OrderListFragment;
import app.network.ApiServiceHolder;
import app.ui.listener.OperateBean;
import app.util2.AppHelper;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;

import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.dialog;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.dialogClick;
import static testsupport.ViewDriver.find;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.popup;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.row;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail and the actions its status offers. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public final OrderTestSupport app = new OrderTestSupport();

    private OrderDetailActivity open(String orderNo) {
        return fromList(app, orderNo);
    }

    /** The detail as the order list opens it (the Work menu's 订单管理): the order's status tab, paged to its row, tapped; loaded. */
    static OrderDetailActivity fromList(OrderTestSupport app, String orderNo) {
        // The status is read from the server, so the right tab is chosen even after the test has
        // changed the order before opening it.
        OrderListActivity list = app.start(OrderListActivity.class);
        String status = status(orderNo);
        // The tab position is taken as the status enum's ordinal, so the pager's tabs must follow
        // RentalStatus declaration order.
        list.getBinding().vpList.setCurrentItem(RentalStatus.valueOf(status).ordinal());
        // Lets the pager create and attach the selected tab's fragment before it is looked up.
        OrderTestSupport.idle();
        OrderListFragment tab = (OrderListFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && status.equals(((OrderListFragment) f).status)).findFirst().get();
        // HandOverScreens.loadUntil gives the position of the order's row, and that row is tapped.
        row(tab.getBinding().list, HandOverScreens.loadUntil(tab, order -> orderNo.equals(order.getOrderNo()))).performClick();
        OrderDetailActivity activity = app.next(list, OrderDetailActivity.class);
        // The order-number label carries a prefix, so only its end is compared; the wait lasts
        // until the detail has loaded.
        StandIn.await(() -> activity.getBinding().tvOrderNum.getText().toString().endsWith(orderNo));
        return activity;
    }

    private static String button(OrderDetailActivity activity) {
        ActivityOrderDetailBinding binding = activity.getBinding();
        // Null means the bottom bar is hidden, so the status offers no bottom action.
        return binding.llBottom.getVisibility() == View.VISIBLE ? binding.btnBottom.getText().toString() : null;
    }

    /** Presses the bottom button and answers its confirmation with the given button. */
    private static void confirm(OrderDetailActivity activity, String title, String answer) {
        activity.getBinding().btnBottom.performClick();
        // The title doubles as the failure message if the dialog lacks it.
        assertNotNull(title, find(dialog(), title));
        dialogClick(answer);
    }

    private static void menu(OrderDetailActivity activity, String item) {
        activity.getBinding().title.getRightView().performClick();
        RecyclerView list = popup().findViewById(R.id.rl_menu);
        // Only the first menu entry is checked and pressed, so the expected action must be the
        // first one the status offers.
        assertEquals(item, ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        row(list, 0).performClick();
    }

    @Test
    public void showsEveryFieldTheManagerAndTheSubRecordGrid() {
        OrderDetailActivity activity = open("DD202406101001");
        ActivityOrderDetailBinding view = activity.getBinding();
        // A newly entered order shows 待提交 with its rent-type and payment-day tags.
        assertEquals("待提交", view.tvStatus.getText().toString());
        assertEquals("长租", view.tvTagRantType.getText().toString());
        assertEquals("缴款日5日", view.tvTagPay.getText().toString());
        // The not-delivered tag is visible and the delivered tag is gone, matching the order's
        // delivery status.
        assertEquals(View.VISIBLE, view.tvTagDeliveryNot.getVisibility());
        assertEquals(View.GONE, view.tvTagDeliveryYes.getVisibility());
        // An order without a vehicle shows a dash for the plate.
        assertEquals("-", view.cdtvPlateNumber.getContentText());
        assertEquals("2024-07-01", view.cdtvBeginTime.getContentText());
        assertEquals("2025-06-30", view.cdtvEndTime.getContentText());
        assertEquals("陈明", view.cdtvCustomerName.getContentText());
        assertEquals("个人", view.cdtvCustomerType.getContentText());
        assertEquals("客户要求白色车辆", view.cdtvMemo.getContentText());
        // The manager line fills separately after the detail loads, hence the wait.
        StandIn.await(() -> "zhangwei/13800000002".equals(view.cdtvBusinessManager.getContentText()));
        // A to-submit order offers execution.
        assertEquals("执行订单", button(activity));

        // Copy the order number; dial the customer.
        view.btnCopyOrderNum.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD202406101001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the number inside the phone field starts a dial intent, so the user still
        // confirms the call.
        find(view.cdtvCustomerTel, "13912340001").performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());

        // The grid: the receivables open with the order's own list; the operation info.
        RecyclerView grid = view.listOrderOperate;
        // The grid has six entries. The tests use 0 for receivables, 1 for bills, 2 for
        // deliveries, 3 for collections and 5 for operation info.
        assertEquals(6, grid.getAdapter().getItemCount());
        row(grid, 0).performClick();
        OrderDetailReceivableListActivity receivables = app.next(activity, OrderDetailReceivableListActivity.class);
        // The receivable list shows the two receivables this order carries.
        assertEquals(2, receivables.getMAdapter().getItemCount());
        ItemOrderReceivableListBinding rental = ItemOrderReceivableListBinding.bind(row(receivables.getBinding().rlList, 0));
        assertEquals("收款类型:租金", rental.tvReceivablesType.getText().toString());
        assertEquals("月付(自然月)", rental.cdtvPayType.getContentText());
        // A monthly rental over a year-long term has 12 accounting periods.
        assertEquals("12", rental.cdtvAccountingPeriod.getContentText());
        // Delivery details are hidden on these receivable rows.
        assertEquals(View.GONE, rental.rlDelivery.getVisibility());

        row(grid, 5).performClick();
        Intent operate = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonOperateInfoActivity.class.getName(), operate.getComponent().getClassName());
        // The operation info travels as a Serializable OperateBean under OperateInfo, holding the
        // creator and the create time.
        OperateBean info = (OperateBean) operate.getSerializableExtra("OperateInfo");
        assertEquals("zhangwei", info.createOperatorName);
        assertEquals("2024-06-10 10:00:00", info.gmtCreate);
    }

    @Test
    public void theRecordListsOfAnOrderShowItsBillsDeliveriesAndCollections() {
        // A bill that the bill area made for the order.
        Map<String, String> fields = new HashMap<>();
        // The bill request needs the current access token.
        fields.put("access_token", AppHelper.getAccessToken());
        fields.put("orderNo", "DD202406121003");
        fields.put("partyId", "C1003");
        fields.put("customerName", "王丽");
        fields.put("receivablesType", "DEPOSIT");
        fields.put("billAmount", "5000");
        fields.put("payEndDate", "2024-07-05 00:00:00");
        // blockingFirst waits for the bill to be created, so it exists before the detail loads.
        ApiServiceHolder.instance.getApi().createBill(fields).blockingFirst();
        OrderDetailActivity billed = open("DD202406121003");
        row(billed.getBinding().listOrderOperate, 1).performClick();
        OrderDetailBillListActivity bills = app.next(billed, OrderDetailBillListActivity.class);
        // Bills load asynchronously, so the count is awaited before row 0 is read.
        StandIn.await(() -> bills.getMAdapter().getItemCount() == 1);
        assertEquals("客户名称:王丽", ItemBillListBinding.bind(row(bills.getBinding().rlList, 0)).tvCustomerName.getText().toString());

        // Each record type is checked on an order that already has such a record.
        OrderDetailActivity delivered = open("DD202403080021");
        row(delivered.getBinding().listOrderOperate, 2).performClick();
        OrderDetailDeliveryListActivity deliveries = app.next(delivered, OrderDetailDeliveryListActivity.class);
        StandIn.await(() -> deliveries.getMAdapter().getItemCount() == 1);
        ItemDeliveryListBinding delivery = ItemDeliveryListBinding.bind(row(deliveries.getBinding().rlList, 0));
        assertEquals("订单号:DD202403080021", delivery.tvOrderNum.getText().toString());
        assertEquals("已交车", delivery.tvDeliveryStatus.getText().toString());

        OrderDetailActivity collected = open("DD202401070021");
        row(collected.getBinding().listOrderOperate, 3).performClick();
        OrderDetailCollectListActivity collects = app.next(collected, OrderDetailCollectListActivity.class);
        StandIn.await(() -> collects.getMAdapter().getItemCount() == 1);
        ItemCollectListBinding collect = ItemCollectListBinding.bind(row(collects.getBinding().rlList, 0));
        assertEquals("订单号:DD202401070021", collect.tvOrderNum.getText().toString());
        assertEquals("已收车", collect.tvCollectStatus.getText().toString());
    }

    @Test
    public void anOrderWithoutReceivablesSaysSoInsteadOfOpeningTheList() {
        OrderDetailActivity activity = open("DD202406111002");
        row(activity.getBinding().listOrderOperate, 0).performClick();
        // An order with no receivables shows a toast instead of opening the list.
        assertEquals("此订单没有收款项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void executingAToSubmitOrderMakesItWaitForDelivery() {
        OrderDetailActivity activity = open("DD202406141005");
        confirm(activity, "确认执行订单信息？", "执行");
        // The bottom action switches to 取消交车 only after the execution reply arrives.
        StandIn.await(() -> "取消交车".equals(button(activity)));
        assertEquals("执行订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待交车", activity.getBinding().tvStatus.getText().toString());
        // The order list is told to refresh through the posted orderListRefreshEvent.
        assertTrue(app.posted("orderListRefreshEvent"));
    }

    @Test
    public void voidingFromTheMenuCancelsTheOrderAndRemovesItsActions() {
        OrderDetailActivity activity = open("DD202406151006");
        menu(activity, "作废订单");
        // The dialog title is matched exactly as the screen shows it.
        assertNotNull(find(dialog(), "确认作该改订单？"));
        dialogClick("确定作废");
        // Both conditions are awaited together, because the server update and the screen update
        // land separately.
        StandIn.await(() -> "CANCEL".equals(status("DD202406151006")) && button(activity) == null);
        assertEquals("订单已作废", ShadowToast.getTextOfLatestToast());
        assertEquals("已作废", activity.getBinding().tvStatus.getText().toString());
    }

    @Test
    public void cancellingTheDeliverySendsTheOrderBackToBeSubmitted() {
        // The order is executed before opening, so the detail starts in the to-delivery state.
        OrderTestSupport.execute("DD202406161007");
        OrderDetailActivity activity = open("DD202406161007");
        assertEquals("取消交车", button(activity));
        confirm(activity, "确认取消交车？", "取消交车");
        StandIn.await(() -> "执行订单".equals(button(activity)));
        assertEquals("取消交车成功", ShadowToast.getTextOfLatestToast());
        // Cancelling the delivery returns the order to TO_SUBMIT, and the button offers execution
        // again.
        assertEquals("TO_SUBMIT", status("DD202406161007"));
    }

    @Test
    public void anInRentalOrderHandsItselfToTheCollectPlanAndTheVehicleChange() {
        OrderDetailActivity activity = open("DD202402151021");
        // For an in-rental order, the begin-time field is labelled 租赁计租日期.
        assertNotNull(find(activity.getBinding().cdtvBeginTime, "租赁计租日期"));
        assertEquals("2024-02-15", activity.getBinding().cdtvBeginTime.getContentText());
        assertEquals(View.VISIBLE, activity.getBinding().tvTagDeliveryYes.getVisibility());
        assertEquals("发起收车计划", button(activity));
        // The collect-plan action opens CollectCreateActivity with the whole OrderDetailResp under
        // orderInfo.
        activity.getBinding().btnBottom.performClick();
        Intent collect = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectCreateActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals("DD202402151021", ((OrderDetailResp) collect.getSerializableExtra("orderInfo")).getOrderNo());

        // For this status the menu's first entry is 换车; it passes the same orderInfo extra, whose
        // plate number is asserted.
        menu(activity, "换车");
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeVehicleActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("粤B34567", ((OrderDetailResp) change.getSerializableExtra("orderInfo")).getCarPlateNumber());
    }

    @Test
    public void cancellingTheCollectionPutsTheOrderBackInRental() {
        OrderDetailActivity activity = open("DD202401220006");
        // For this order, the end-time field is labelled 预计还车日期.
        assertNotNull(find(activity.getBinding().cdtvEndTime, "预计还车日期"));
        confirm(activity, "确认取消收车？", "取消收车");
        StandIn.await(() -> "发起收车计划".equals(button(activity)));
        assertEquals("取消收车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("IN_RENTAL", status("DD202401220006"));
    }

    @Test
    public void settlingWaitsForEveryBillToBeVerified() {
        // A bill in status 10 blocks settling; changing it to 20 below lets settling go through.
        JsonObject bill = add("bills", "billCode", "AB-DD1026", "orderNo", "DD202305011026", "status", "10");
        OrderDetailActivity activity = open("DD202305011026");
        assertEquals("结算", button(activity));
        assertEquals("2024-04-30", activity.getBinding().cdtvEndTime.getContentText());
        // With an unverified bill, the screen shows an information dialog instead of the settle
        // confirmation.
        activity.getBinding().btnBottom.performClick();
        StandIn.await(() -> find(dialog(), "该订单有未完成核销的应收账单") != null);
        dialogClick("我知道了");
        // Dismissing that dialog leaves the order's status unchanged.
        assertEquals("TO_SETTLE", status("DD202305011026"));

        // The change is made under the server's monitor, the same lock add() takes when it inserts
        // the record.
        synchronized (StandIn.server()) {
            // The JsonObject returned by add() is edited in place, so the stored bill changes
            // without another request.
            bill.addProperty("status", "20");
        }
        activity.getBinding().btnBottom.performClick();
        StandIn.await(() -> find(dialog(), "确定完成订单结算？") != null);
        dialogClick("完成结算");
        // After settlement, the bottom action becomes closing the order.
        StandIn.await(() -> "关闭订单".equals(button(activity)));
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SETTLED", status("DD202305011026"));
    }

    @Test
    public void closingASettledOrderFinishesIt() {
        OrderDetailActivity activity = open("DD202311011027");
        confirm(activity, "确认关闭订单？", "关闭订单");
        // A finished order has no bottom action.
        StandIn.await(() -> "FINISH".equals(status("DD202311011027")) && button(activity) == null);
        assertEquals("关闭订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", activity.getBinding().tvStatus.getText().toString());
    }

    @Test
    public void anActionOnAnOrderThatMovedMeanwhileIsRefusedWithTheServersMessage() {
        OrderDetailActivity activity = open("DD202406171008");
        // Another user executes the order while this screen still offers 执行订单.
        OrderTestSupport.execute("DD202406171008");
        // The screen still offers execution because it was not reloaded after the outside change.
        confirm(activity, "确认执行订单信息？", "执行");
        StandIn.await(() -> "只有待提交的订单可以执行".equals(ShadowToast.getTextOfLatestToast()));
        // A refused action leaves the screen's button as it was.
        assertEquals("执行订单", button(activity));
    }

    /** A record of another area that the order's action reads, as that area keeps it. */
    private static JsonObject add(String collection, String... fields) {
        // Fields come as key, value pairs; an odd count fails on fields[i + 1].
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        row.addProperty("tenantFlag", "HC001");
        ApiServer server = StandIn.server();
        synchronized (server) {
            server.collection(collection).add(row);
        }
        // Returns the inserted object itself, so a test can change the stored record later.
        return row;
    }
}
