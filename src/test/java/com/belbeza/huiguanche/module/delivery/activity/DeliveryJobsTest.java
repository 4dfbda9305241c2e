/*
 * Drives the car-delivery screens end to end under Robolectric, against the ApiServer from
 * StandIn, signed in as zhangwei. Each test opens DeliveryListActivity through the HandOverScreens
 * rule and picks a ViewPager tab. It waits for rows with StandIn.await, then clicks through to the
 * detail, search, filter or perform screens that screens.next hands back. Results are checked both
 * on the views and on the server's collections, which are read while holding a lock on the server
 * object. detail() keeps the tab it opened from in listed, so a test can watch that list reload
 * after acting on the detail.
 */
package com.belbeza.huiguanche.module.delivery.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.module.common.activity.CommonPreviewActivity;
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import com.belbeza.huiguanche.module.vehicle.activity.VehicleSelectActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.delivery.fragment.DeliveryListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.HandOverScreens.clipboard;
import static testsupport.HandOverScreens.field;
import static testsupport.HandOverScreens.popup;
import static testsupport.HandOverScreens.row;
import static testsupport.HandOverScreens.text;
import static testsupport.HandOverScreens.toast;

/** Deliveries of cars, from the Work menu's plain Intent to the list. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {
    @Rule
    public final HandOverScreens screens = new HandOverScreens();
    private ApiServer server;
    /** The tab of the list that {@link #detail} opened the detail from; it stays open. */
    private DeliveryListFragment listed;

    @Before
    public void setUp() {
        // A fresh server handle per test; count and every field(...) assertion read its
        // collections.
        server = StandIn.server();
        // Every test acts as zhangwei, whose tenant flag is the HC001 that count filters on and
        // whose user id on the server is HC001-0002.
        StandIn.signIn("zhangwei");
    }

    private DeliveryListActivity list() {
        return screens.start(DeliveryListActivity.class);
    }

    /**
     * Selects the page, then takes the fragment at the same index from the fragment manager. This
     * assumes the manager lists the tab fragments in page order and holds no others.
     */
    private static DeliveryListFragment tab(DeliveryListActivity activity, int index) {
        ViewPager pager = activity.getBinding().vpList;
        pager.setCurrentItem(index);
        return (DeliveryListFragment) activity.getSupportFragmentManager().getFragments().get(index);
    }

    /** The number of deliveries of the user's tenant in the status (other tests move some). */
    private int count(String status) {
        int count = 0;
        // Scans every delivery row while holding the server's monitor, as every shown access to
        // its collections does; status is the string code, "0" for the first tab and "10" for the
        // second as these tests use it.
        synchronized (server) {
            for (com.google.gson.JsonObject row : server.collection("deliveries")) {
                count += "HC001".equals(row.get("tenantFlag").getAsString()) && status.equals(row.get("status").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    /** The detail of a delivery, opened as its list row opens it. */
    private DeliveryDetailActivity detail(int tabIndex, String deliveryCode) {
        // Opens a fresh list, loads pages until the row with the code is present, clicks it, and
        // waits until tvStatus has text, which marks the detail's first load.
        DeliveryListActivity activity = list();
        DeliveryListFragment fragment = tab(activity, tabIndex);
        // Kept before the click so a test can later inspect the list left open underneath the
        // detail.
        listed = fragment;
        row(fragment.getBinding().list, HandOverScreens.loadUntil(fragment, delivery -> deliveryCode.equals(delivery.getDeliveryCode()))).performClick();
        DeliveryDetailActivity detail = screens.next(activity, DeliveryDetailActivity.class);
        StandIn.await(() -> detail.getBinding().tvStatus.length() > 0);
        return detail;
    }

    /**
     * Searches only the rows already paged into the adapter, so a code not yet loaded also gives
     * -1.
     */
    private static int positionOf(DeliveryListFragment fragment, String deliveryCode) {
        for (int i = 0; i < fragment.getMAdapter().getItemCount(); i++) {
            if (deliveryCode.equals(fragment.getMAdapter().getMData().get(i).getDeliveryCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scrolling the list to its end is what asks for the next page; callers do their own wait for
     * the new count.
     */
    private static boolean loadMore(DeliveryListFragment fragment) {
        HandOverScreens.scrollToEnd(fragment.getBinding().list);
        return false;
    }

    @Test
    public void browseTabsPagesAndRowButtons() {
        DeliveryListActivity activity = list();
        assertEquals("订单交车", text(activity.getBinding().title, R.id.tv_title));
        ViewPager pager = activity.getBinding().vpList;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("待交车", pager.getAdapter().getPageTitle(0));
        assertEquals("已交车", pager.getAdapter().getPageTitle(1));
        assertEquals("已取消", pager.getAdapter().getPageTitle(2));

        DeliveryListFragment toDeliver = tab(activity, 0);
        // The first load brings one page of 15 rows; one scroll must then bring in every pending
        // delivery on the server, e.g. with 22 pending, 15 after the first load and 22 after the
        // scroll.
        StandIn.await(() -> toDeliver.getMAdapter().getItemCount() == 15);
        int all = count("0");
        loadMore(toDeliver);
        StandIn.await(() -> toDeliver.getMAdapter().getItemCount() == all);
        // A second scroll at the end must load nothing: the main looper is drained so any request
        // it started would have landed before the count is checked.
        loadMore(toDeliver);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(all, toDeliver.getMAdapter().getItemCount());

        View first = row(toDeliver.getBinding().list, 0);
        assertEquals("交车单:JC202403280001", text(first, R.id.tv_delivery_num));
        assertEquals("待交车", text(first, R.id.tv_delivery_status));
        assertEquals("计划交车日期:2024-03-30", text(first, R.id.tv_delivery_time));
        // The perform button row is shown on pending rows; the delivered row checked below has it
        // GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_delivery).getVisibility());
        first.findViewById(R.id.btn_delivery).performClick();
        // getNextStartedActivity removes the intent it returns, so the row click below is checked
        // on its own intent and not on the button's.
        Intent perform = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliveryActivity.class.getName(), perform.getComponent().getClassName());
        assertEquals("JC202403280001", perform.getStringExtra("deliveryCode"));
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliveryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("JC202403280001", detail.getStringExtra("deliveryCode"));

        DeliveryListFragment delivered = tab(activity, 1);
        // The whole status 10 set is expected after the first load of this tab, with no scroll.
        int done10 = count("10");
        StandIn.await(() -> delivered.getMAdapter().getItemCount() == done10);
        // Found by code rather than position, because the test does not pin the order of this tab.
        View done = row(delivered.getBinding().list, positionOf(delivered, "JC202403080021"));
        assertEquals("已交车", text(done, R.id.tv_delivery_status));
        assertEquals("收交日期:2024-03-10", text(done, R.id.tv_delivery_time));
        assertEquals(View.GONE, done.findViewById(R.id.rl_delivery).getVisibility());
    }

    @Test
    public void filterByDeliveryTime() {
        DeliveryListActivity activity = list();
        DeliveryListFragment delivered = tab(activity, 1);
        // More than two rows are loaded first, so the drop to exactly two shows that the filter
        // was applied.
        StandIn.await(() -> delivered.getMAdapter().getItemCount() > 2);

        activity.findViewById(R.id.iv_right).performClick();
        View filter = popup();
        assertEquals("交车时间", text(filter, R.id.tv_time_title));
        DatePicker picker = filter.findViewById(R.id.date_picker);
        // DatePicker months count from zero, so 2 is March and the start date becomes 2024-03-08.
        // After ll_end_date is tapped, the next update sets the end date, 2024-03-09.
        picker.updateDate(2024, 2, 8);
        filter.findViewById(R.id.ll_end_date).performClick();
        picker.updateDate(2024, 2, 9);
        filter.findViewById(R.id.tv_right).performClick();

        // Both ends count: the deliveries of the 8th and the 9th come back, newest first.
        StandIn.await(() -> delivered.getMAdapter().getItemCount() == 2);
        assertEquals("收交日期:2024-03-09", text(row(delivered.getBinding().list, 0), R.id.tv_delivery_time));
        assertEquals("收交日期:2024-03-08", text(row(delivered.getBinding().list, 1), R.id.tv_delivery_time));
    }

    @Test
    public void searchByOrderPlateOrCustomer() {
        DeliveryListActivity activity = list();
        activity.findViewById(R.id.iv_search).performClick();
        DeliverySearchActivity search = screens.next(activity, DeliverySearchActivity.class);
        assertEquals("输入订单号、车牌号、客户名称", search.getBinding().etSearch.getHint().toString());

        // A plate search matches a single delivery.
        HandOverScreens.search(search, "粤B7K878");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1);
        assertEquals("交车单:JC202403070022", text(row(search.getBinding().lvSearchList, 0), R.id.tv_delivery_num));

        HandOverScreens.search(search, "DD202403060023");
        // The count is 1 both before and after this search, so the order number on the row shows
        // that the new result has arrived.
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1
                && "订单号:DD202403060023".equals(text(row(search.getBinding().lvSearchList, 0), R.id.tv_order_num)));

        HandOverScreens.search(search, "深圳市鹏程物流");
        // A customer name can match several deliveries, here three.
        StandIn.await(() -> search.getMAdapter().getItemCount() == 3);

        HandOverScreens.search(search, "杭州云途");
        // A term with no match gives the toast and empties the list instead of keeping the
        // previous three rows.
        StandIn.await(() -> "没有查询到相关内容".equals(toast()));
        assertEquals(0, search.getMAdapter().getItemCount());
    }

    @Test
    public void detailOfADeliveredCar() {
        // Tab 1 holds the delivered rows, so the detail opens in its delivered state.
        DeliveryDetailActivity detail = detail(1, "JC202403070022");
        com.belbeza.huiguanche.databinding.ActivityDeliveryDetailBinding b = detail.getBinding();
        assertEquals("已交车", b.tvStatus.getText().toString());
        assertEquals("粤B7K878", b.tvPlateNumber.getText().toString());
        assertEquals("7710km", b.cdtvCarMileage.getContentText());
        assertEquals("深圳市南山区科技园停车场", b.cdtvDeliveryAddress.getContentText());
        assertEquals("2024-03-09", b.cdtvDeliveryTime.getContentText());
        assertEquals("2024-03-09", b.cdtvExpectDeliveryTime.getContentText());
        assertEquals("深圳市顺达租赁服务有限公司", b.cdtvCustomerName.getContentText());
        assertEquals("车况良好，油量满格", b.cdtvMemo.getContentText());
        assertEquals("admin", b.cdtvCreateOperatorName.getContentText());
        // The delivery user is filled after tvStatus, so it needs its own wait beyond the one in
        // detail().
        StandIn.await(() -> "zhangwei/13800000002".equals(b.cdtvDeliveryUser.getContentText()));
        // A delivered car shows its delivery record and hides the bottom buttons; a pending one is
        // the other way round, as the cancel test checks.
        assertEquals(View.VISIBLE, b.llDeliveryRecord.getVisibility());
        assertEquals(View.GONE, b.rlBottom.getVisibility());

        // Each copy button puts its own value on the clipboard, read back after every tap.
        b.btnCopyPlateNumber.performClick();
        assertEquals("粤B7K878", clipboard());
        b.btnCopyDeliveryCode.performClick();
        assertEquals("JC202403070022", clipboard());
        b.btnCopyOrderNum.performClick();
        assertEquals("DD202403070022", clipboard());

        // tapContent taps the row's content part: the customer phone opens the dialler with a tel:
        // URI, and the order number opens OrderDetailActivity with the orderNo extra.
        HandOverScreens.tapContent(b.cdtvCustomerTel);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-86005678", dial.getDataString());
        HandOverScreens.tapContent(b.cdtvOrderNum);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("DD202403070022", order.getStringExtra("orderNo"));
    }

    @Test
    public void cancelADeliverySendsItsOrderBackToBeSubmitted() {
        // The delivery's order is added in TO_DELIVERY, so the cancel has an order to move back.
        screens.addOrder(server, "DD202403270002", "TO_DELIVERY");
        DeliveryDetailActivity detail = detail(0, "JC202403270002");
        assertEquals("待交车", detail.getBinding().tvStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().rlBottom.getVisibility());
        assertEquals(View.GONE, detail.getBinding().llDeliveryRecord.getVisibility());

        // The left bottom button only asks for confirmation; the cancel is sent after
        // confirmDialog.
        detail.getBinding().btnBottomLeft.performClick();
        assertEquals("确认取消交车？", HandOverScreens.dialogTitle());
        HandOverScreens.confirmDialog();

        StandIn.await(() -> "已取消".equals(detail.getBinding().tvStatus.getText().toString()));
        assertEquals("取消交车成功", toast());
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());
        // On the server the delivery status becomes -1 and its order returns to TO_SUBMIT.
        assertEquals("-1", field(server, "deliveries", "deliveryCode", "JC202403270002", "status"));
        assertEquals("TO_SUBMIT", field(server, "orders", "orderNo", "DD202403270002", "orderStatus"));
    }

    @Test
    public void performADeliveryPutsItsOrderInRental() throws Exception {
        screens.addOrder(server, "DD202403260003", "TO_DELIVERY");
        DeliveryDetailActivity detail = detail(0, "JC202403260003");
        // The row must be on the first page, so the later reload of the first 15 rows can show
        // that it is gone.
        assertTrue(positionOf(listed, "JC202403260003") < 15);
        detail.getBinding().btnBottomRight.performClick();
        DeliveryActivity perform = screens.next(detail, DeliveryActivity.class);
        com.belbeza.huiguanche.databinding.ActivityDeliveryBinding b = perform.getBinding();
        StandIn.await(() -> "粤B4L175".equals(b.cecvPlateNumber.getContentText()));
        assertEquals("车型全称:大众 朗逸 2023款 1.5L 自动满逸版", b.tvModelName.getText().toString());

        // A vehicle with carStatus 1 is added so the select screen can find it; after the delivery
        // the test expects carStatus 2 on this same object.
        JsonObject stock = new JsonObject();
        stock.addProperty("deviceId", "LGXCE4CB0P1000901");
        stock.addProperty("carPlateNumber", "浙AD10901");
        stock.addProperty("carModelFullName", "比亚迪 秦PLUS EV 2023款 出行版 510KM");
        stock.addProperty("carStatus", "1");
        screens.add(server, "vehicles", stock);
        b.cecvPlateNumber.performClick();
        VehicleSelectActivity vehicles = screens.next(perform, VehicleSelectActivity.class);
        HandOverScreens.search(vehicles, "浙AD10901");
        StandIn.await(() -> vehicles.getMAdapter().getItemCount() == 1);
        row(vehicles.getBinding().lvSearchList, 0).performClick();
        assertEquals("浙AD10901", b.cecvPlateNumber.getContentText());
        assertEquals("车型全称:比亚迪 秦PLUS EV 2023款 出行版 510KM", b.tvModelName.getText().toString());

        // Submitting checks the delivery date before the user: an empty date gives its toast
        // first, and once a date is set the missing user is reported.
        b.btnBottom.performClick();
        assertEquals("交车日期不能为空", toast());
        b.cecvDeliveryTime.performClick();
        // Confirming the date popup without moving the picker takes today's date, which the next
        // line formats as yyyy-MM-dd in the default time zone to compare.
        popup().findViewById(R.id.tv_right).performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, b.cecvDeliveryTime.getContentText());
        b.btnBottom.performClick();
        assertEquals("请选择交车人", toast());

        b.cecvDeliveryUser.performClick();
        SelectBusinessManagerActivity users = screens.next(perform, SelectBusinessManagerActivity.class);
        StandIn.await(() -> users.getMAdapter().getItemCount() > 0);
        HandOverScreens.search(users, "zhangwei");
        StandIn.await(() -> users.getMAdapter().getItemCount() == 1);
        row(users.getBinding().lvSearchList, 0).performClick();
        assertEquals("zhangwei", b.cecvDeliveryUser.getContentText());
        assertEquals("手机号：13800000002", b.tvDeliveryUserTel.getText().toString());
        HandOverScreens.type(b.cetvCarMileage, "1288");
        HandOverScreens.type(b.cetvDeliveryAddress, "深圳市南山区科技园");
        HandOverScreens.type(b.cetvMemo, "满油交车");
        screens.pickPhoto(perform, b.csupvSign);
        // The wait covers the photo's upload; the single picture must carry the name 签名照片.
        StandIn.await(() -> b.csupvSign.getPicList().size() == 1);
        assertEquals("签名照片", b.csupvSign.getPicList().get(0).getImgName());

        b.btnBottom.performClick();
        assertEquals("确认完成交车？", HandOverScreens.dialogTitle());
        HandOverScreens.confirmDialog();
        // The perform screen finishes itself once the confirmed delivery is accepted.
        StandIn.await(perform::isFinishing);

        // The server stores the delivery as status 10, with the date at midnight, the chosen
        // user's id, the mileage, the signature and the replaced plate. The order moves to
        // IN_RENTAL carrying the new vehicle's deviceId.
        assertEquals("10", field(server, "deliveries", "deliveryCode", "JC202403260003", "status"));
        assertEquals(today + " 00:00:00", field(server, "deliveries", "deliveryCode", "JC202403260003", "deliveryTime"));
        assertEquals("HC001-0002", field(server, "deliveries", "deliveryCode", "JC202403260003", "deliveryUserId"));
        assertEquals("1288", field(server, "deliveries", "deliveryCode", "JC202403260003", "carMileage"));
        assertTrue(field(server, "deliveries", "deliveryCode", "JC202403260003", "signAccessory").contains("签名照片"));
        assertEquals("浙AD10901", field(server, "deliveries", "deliveryCode", "JC202403260003", "carPlateNumber"));
        assertEquals("IN_RENTAL", field(server, "orders", "orderNo", "DD202403260003", "orderStatus"));
        assertEquals("LGXCE4CB0P1000901", field(server, "orders", "orderNo", "DD202403260003", "deviceId"));
        assertEquals("2", stock.get("carStatus").getAsString());
        // The detail left open behind refreshes to the delivered status.
        StandIn.await(() -> "已交车".equals(detail.getBinding().tvStatus.getText().toString()));
        // The list stayed open behind: its 待交车 tab reloads without the delivered row.
        int left = count("0");
        // The pending tab shows at most one page after the reload: with 20 pending left it shows
        // 15, with 9 left all 9, and in neither case the delivered code.
        StandIn.await(() -> listed.getMAdapter().getItemCount() == Math.min(15, left) && positionOf(listed, "JC202403260003") < 0);

        // The uploaded signature shows in the detail's photo grid (its thumbnail) and, tapped, in the preview.
        ImageView thumbnail = row(detail.getBinding().cdalvSignAccessory.findViewById(R.id.rv_pic), 0).findViewById(R.id.iv_pic);
        // Waits until the grid's first image holds a real picture instead of the placeholder.
        StandIn.await(() -> showsPhoto(thumbnail));
        thumbnail.performClick();
        CommonPreviewActivity preview = screens.next(detail, CommonPreviewActivity.class);
        // The preview's recycler is laid out by hand so that child 0 exists before it is read.
        ViewDriver.layout(preview.getBinding().rvPhotos);
        StandIn.await(() -> showsPhoto(preview.getBinding().rvPhotos.getChildAt(0).findViewById(R.id.iv_photo_view)));
    }

    /** The image view shows a loaded picture, no longer the default_pic placeholder. */
    private static boolean showsPhoto(ImageView view) {
        Drawable shown = view.getDrawable();
        // Drawables from the same resource share a constant state, so a BitmapDrawable whose state
        // differs from default_pic's is holding some other picture.
        return shown instanceof BitmapDrawable && shown.getConstantState() != view.getContext().getDrawable(R.drawable.default_pic).getConstantState();
    }

    @Test
    public void actionOnADeliveryChangedElsewhereIsRefusedWithTheServersMessage() {
        // The detail loads while the delivery is still pending; the row is then cancelled directly
        // on the server, so the screen's status is stale.
        DeliveryDetailActivity detail = detail(0, "JC202403250004");
        synchronized (server) {
            for (com.google.gson.JsonObject row : server.collection("deliveries")) {
                if ("JC202403250004".equals(row.get("deliveryCode").getAsString())) {
                    row.addProperty("status", "-1");
                }
            }
        }
        detail.getBinding().btnBottomLeft.performClick();
        HandOverScreens.confirmDialog();
        // The server refuses with its own message, shown as a toast, and the screen keeps its old
        // status.
        StandIn.await(() -> "只有待交车的交车单可以取消".equals(toast()));
        assertEquals("待交车", detail.getBinding().tvStatus.getText().toString());
    }
}
