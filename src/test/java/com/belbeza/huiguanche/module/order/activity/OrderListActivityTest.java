package com.belbeza.huiguanche.module.order.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.OrderListResp;
import com.belbeza.huiguanche.databinding.ItemOrderListBinding;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.list.callback.OrderListFragment;
import me.jingbin.library.ByRecyclerView;
import testsupport.StandIn;

import static testsupport.ViewDriver.click;
import static testsupport.ViewDriver.enter;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.idle;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and filter the orders, search them, pick an order (as the bill screen presets the picker). */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Rule
    public final OrderTestSupport app = new OrderTestSupport();

    /**
     * Selects the pager page, then idles the main looper so the page's fragment gets attached
     * before it is read. The cast takes the fragment at the same index, which relies on the
     * fragment manager listing the pages' fragments in pager order; if that order differed, the
     * wrong tab or a failed cast would result.
     */
    private static OrderListFragment tab(OrderListActivity activity, int index) {
        activity.getBinding().vpList.setCurrentItem(index);
        idle();
        return (OrderListFragment) activity.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browsesTheStatusTabsPageByPageOpensTheDetailAndRefreshesAfterAnAction() {
        // The Work menu's 订单管理 tile starts the list with a plain Intent.
        OrderListActivity activity = app.start(OrderListActivity.class, new Intent());
        // Eleven status tabs, with the first and last titles pinned, so adding, removing or
        // reordering a status fails here first.
        assertEquals(11, activity.getBinding().vpList.getAdapter().getCount());
        assertEquals("待提交", activity.getBinding().vpList.getAdapter().getPageTitle(0));
        assertEquals("已取消", activity.getBinding().vpList.getAdapter().getPageTitle(10));
        // On a phone's width each tab's title reads in full, not cut to "待…".
        idle();
        // getEllipsisCount(0) is zero only when the first line of a tab title was not shortened;
        // the idle above lets the tab strip measure and lay out its titles before their layouts
        // are read.
        for (int i = 0; i < 11; i++) {
            assertEquals(0, activity.getBinding().tlList.getTitleView(i).getLayout().getEllipsisCount(0));
        }
        OrderListFragment toSubmit = tab(activity, 0);
        // The total of to-submit orders must exceed 15, one full page, so that a second page
        // exists to load.
        int all = OrderTestSupport.count("TO_SUBMIT");
        assertTrue(all > 15);
        StandIn.await(() -> toSubmit.getMAdapter().getItemCount() == 15);
        ByRecyclerView list = toSubmit.getBinding().list;
        // Scrolling to the last row and then calling onScrolled runs the list's load-more check.
        // Afterwards the adapter grows from 15 rows to every to-submit order.
        list.scrollToPosition(14);
        idle();
        list.onScrolled(0, 10);
        StandIn.await(() -> toSubmit.getMAdapter().getItemCount() == all);

        // A row opens the detail; executing the order there refreshes the list.
        row(list, indexOf(toSubmit, "DD202406261017")).performClick();
        OrderDetailActivity detail = app.next(activity, OrderDetailActivity.class);
        // The bottom button shows the execute label only once the detail has loaded, so the click
        // below acts on a loaded order.
        StandIn.await(() -> "执行订单".equals(detail.getBinding().btnBottom.getText().toString()));
        detail.getBinding().btnBottom.performClick();
        // Confirming the dialog executes the order on the server. The next wait checks the status
        // stored there, not what the screen shows.
        OrderTestSupport.dialogClick("执行");
        StandIn.await(() -> "TO_DELIVERY".equals(OrderTestSupport.status("DD202406261017")));
        // The tab starts again from its first page, without the executed order.
        StandIn.await(() -> toSubmit.getMAdapter().getItemCount() == 15
                && !"DD202406261017".equals(toSubmit.getMAdapter().getMData().get(0).getOrderNo()));

        // 租赁中: a row shows customer, number, plate, the actual period and the status colour.
        OrderListFragment inRental = tab(activity, 2);
        StandIn.await(() -> inRental.getMAdapter().getItemCount() > 0);
        // The row is bound to a fresh holder through row(), so ItemOrderListBinding can read its
        // views even when the row is not laid out.
        int position = indexOf(inRental, "DD202402151021");
        ItemOrderListBinding item = ItemOrderListBinding.bind(row(inRental.getBinding().list, position));
        assertEquals("王丽", item.tvOrderCustomer.getText().toString());
        assertEquals("订单号:DD202402151021", item.tvOrderNum.getText().toString());
        assertEquals("车牌号:粤B34567", item.tvPlateNumber.getText().toString());
        assertEquals("订单有效期:2024-02-15 至 2027-02-14", item.tvOrderTime.getText().toString());
        assertEquals("以租代购", item.tvTagRantType.getText().toString());
        assertEquals("缴款日15日", item.tvTagPay.getText().toString());
        // For an in-rental order the status text is drawn in the theme colour.
        assertEquals(ContextCompat.getColor(activity, R.color.theme_color), item.tvOrderStatus.getCurrentTextColor());
        item.getRoot().performClick();
        // getNextStartedActivity also takes the intent off Robolectric's queue, so a later check
        // of started activities would not see it again.
        assertEquals("DD202402151021", shadowOf(activity).getNextStartedActivity().getStringExtra("orderNo"));
    }

    /**
     * Linear search over the adapter's current data. A missing number throws an AssertionError
     * naming it, so the failure reads as the order number rather than as a bad index.
     */
    private static int indexOf(OrderListFragment fragment, String orderNo) {
        List<OrderListResp> rows = fragment.getMAdapter().getMData();
        for (int i = 0; i < rows.size(); i++) {
            if (orderNo.equals(rows.get(i).getOrderNo())) {
                return i;
            }
        }
        throw new AssertionError(orderNo);
    }

    @Test
    public void theFilterNarrowsByTypeDeliveryAndReturnDateAndClearsAgain() {
        OrderListActivity activity = app.start(OrderListActivity.class, new Intent());
        OrderListFragment inRental = tab(activity, 2);
        // Waiting until every IN_RENTAL order is shown means the count of 1 later is caused by the
        // filter, not by a page that had not finished loading.
        StandIn.await(() -> inRental.getMAdapter().getItemCount() == OrderTestSupport.count("IN_RENTAL"));
        // The title's right view opens the filter popup; OrderTestSupport.popup() then returns the
        // popup shown last.
        activity.getBinding().title.getRightView().performClick();
        View popup = OrderTestSupport.popup();
        assertEquals("还车日期", ((android.widget.TextView) popup.findViewById(R.id.tv_time_title)).getText().toString());
        // Picking the lease type and "是" for delivery puts CAR_LEASE and "1" into the fragment's
        // listReq, as the asserts below show.
        click(popup, "以租代购");
        click(popup, "是");
        // The return-date range defaults to 2016-01-01 .. today; the end is moved past 2027.
        popup.findViewById(R.id.ll_end_date).performClick();
        ((android.widget.DatePicker) popup.findViewById(R.id.date_picker)).updateDate(2030, 0, 1);
        // Confirming reloads the tab with the new listReq. Only one in-rental order meets the
        // type, the delivery state and the widened end date.
        click(popup, "确定");
        StandIn.await(() -> inRental.getMAdapter().getItemCount() == 1);
        assertEquals("DD202402151021", inRental.getMAdapter().getMData().get(0).getOrderNo());
        assertEquals("CAR_LEASE", inRental.listReq.getOrderType());
        assertEquals("1", inRental.listReq.getDeliveryStatus());

        // Deselecting the type drops that filter; the default date range (to today) leaves out
        // the orders that return later.
        activity.getBinding().title.getRightView().performClick();
        View again = OrderTestSupport.popup();
        // Clicking the same two options again turns them off, so listReq's order type goes back to
        // null.
        click(again, "以租代购");
        click(again, "是");
        click(again, "确定");
        StandIn.await(() -> inRental.listReq.getOrderType() == null && inRental.getMAdapter().getItemCount() > 0);
        // End dates are compared as strings against the request's end date. Every remaining order
        // must end by that date, which defaults to today.
        for (OrderListResp order : inRental.getMAdapter().getMData()) {
            assertTrue(order.getOrderEndDate().compareTo(inRental.listReq.getEndDate()) <= 0);
        }
    }

    @Test
    public void searchesByPlateCustomerOrNumberAndTellsWhenNothingMatches() {
        OrderListActivity list = app.start(OrderListActivity.class, new Intent());
        // The search icon inside the title bar opens OrderSearchActivity; app.next picks up that
        // started screen.
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        OrderSearchActivity search = app.next(list, OrderSearchActivity.class);
        assertEquals("输入车牌号、客户名称、订单号", search.getBinding().etSearch.getHint().toString());
        // Empty input shows a prompt toast instead of sending a query.
        enter(search.getBinding().etSearch, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // One query each for a plate, a customer name and an order number. The name matches two
        // orders and the others match one each, which shows that each field is searched.
        enter(search.getBinding().etSearch, "粤B34567");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1);
        enter(search.getBinding().etSearch, "孙浩然");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 2);
        enter(search.getBinding().etSearch, "DD202406101001");
        StandIn.await(() -> search.getMAdapter().getItemCount() == 1);
        assertEquals("陈明", search.getMAdapter().getMData().get(0).getCustomerName());
        // A plate that no order has gives zero rows and the no-result toast; the wait is on the
        // toast because the list may already be empty.
        enter(search.getBinding().etSearch, "沪A00000");
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, search.getMAdapter().getItemCount());
    }

    @Test
    public void thePickerOfTheBillScreenListsTheCustomersOrdersInTheStatusesItPassesAndHandsTheChosenOneBack() {
        // The bill screen (the Work menu's 新建应收账单) presets the picked customer and several statuses;
        // the order and collect screens preset IN_RENTAL alone (ChangeVehicleActivityTest, CollectJobsTest).
        BillCreateActivity bill = app.start(BillCreateActivity.class);
        // The customer must be chosen first: the order picker lists only that customer's orders,
        // in the statuses the bill screen passes.
        bill.getBinding().cecvCustomer.performClick();
        CustomerSelectActivity customers = app.next(bill, CustomerSelectActivity.class);
        enter(customers.getBinding().etSearch, "孙浩然");
        StandIn.await(() -> customers.getMAdapter().getItemCount() == 1);
        // Clicking the single search result hands the customer back to the bill screen.
        row(customers.getBinding().lvSearchList, 0).performClick();
        bill.getBinding().selectVehicleByOrder.cecvPlateNumber.performClick();
        VehicleSelectByOrderActivity select = app.next(bill, VehicleSelectByOrderActivity.class);
        // The picker's hint leaves out the order number that the order search offers.
        assertEquals("输入车牌号、客户名称", select.getBinding().etSearch.getHint().toString());
        // His one order waits to be settled: in the bill screen's statuses, not IN_RENTAL.
        StandIn.await(() -> select.getMAdapter().getItemCount() == 1);
        assertEquals("DD202401101025", select.getMAdapter().getMData().get(0).getOrderNo());
        // Tapping the row posts a VehicleSelectByOrderEvent carrying that order and finishes the
        // picker. The bill screen then shows the order number.
        row(select.getBinding().lvSearchList, 0).performClick();
        assertEquals("DD202401101025", app.<OrderListResp>lastPosted("VehicleSelectByOrderEvent").getOrderNo());
        assertTrue(select.isFinishing());
        assertEquals("订单号:DD202401101025", bill.getBinding().selectVehicleByOrder.tvOrderNum.getText().toString());
    }
}
