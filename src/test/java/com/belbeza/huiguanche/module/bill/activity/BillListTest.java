/*
 * Drives the bill list screens end to end under Robolectric and checks what they show against the
 * bill records held by the ApiServer from StandIn.server(). Each test starts BillListActivity
 * through the BillScreens rule and finds a status tab's BillListFragment with tab(). It waits with
 * StandIn.await for the adapter to fill, then taps rows, the filter popup or the search screen.
 * Expected values are read back from the server's "bills" collection through bill(), count() and
 * dueWithinAWeek(), which hold the server's monitor while scanning. Pages arrive 15 rows at a
 * time, so a filtered result is told apart from the unfiltered first page by a count below 15.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.databinding.PopupWindowBillFilterBinding;
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.bill.BillListFragment;
import standin.server.ApiServer;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static com.belbeza.huiguanche.module.bill.activity.BillScreens.bill;
import static testsupport.ViewDriver.click;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.laidOut;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.row;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and filter the bills, search them. */
@RunWith(RobolectricTestRunner.class)
public class BillListTest {
    /**
     * The rule signs the user in before any test body runs, and its start and next helpers turn
     * started intents into live activities.
     */
    @Rule
    public final BillScreens screens = new BillScreens();

    @Test
    public void openBillsPageByFifteenAndARowLeadsToItsDetailAndCollection() {
        BillListActivity list = screens.start(BillListActivity.class);
        // The open tab is the fragment whose status is "1,10"; its rows carry the "未核销" label
        // checked below.
        BillListFragment open = tab(list, "1,10");
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0);
        // The first load is one page of 15 rows, so the tab must hold more than 15 open bills for
        // the paging step to mean anything.
        assertEquals(15, open.getMAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which makes the list ask for the next
        // page.
        open.getBinding().list.scrollBy(0, 100000);
        StandIn.await(() -> open.getMAdapter().getItemCount() > 15);
        // After paging, the row count must equal every tenant HC001 bill in status 1 or 10, so no
        // page was dropped or repeated.
        assertEquals(count("1", "10"), open.getMAdapter().getItemCount());

        // The adapter's first item and the list's first row view are the same bill, so the server
        // copy fetched by its code supplies every expected text.
        BillListResp first = open.getMAdapter().getMData().get(0);
        JsonObject bill = bill(first.getBillCode());
        View row = row(open.getBinding().list, 0);
        // Each row label is built from the bill's raw fields: for example a
        // currentAccountingPeriod of 3 and an accountingPeriod of 12 must render "第3期/共12期".
        assertEquals("待收金额:" + text(bill, "notReceivedAmount"), text(row, R.id.tv_not_received_amount));
        assertEquals("第" + text(bill, "currentAccountingPeriod") + "期/共" + text(bill, "accountingPeriod") + "期",
                text(row, R.id.tv_tag_period));
        assertEquals("未核销", text(row, R.id.tv_bill_status));
        assertEquals("分享 " + text(bill, "shareCount"), text(row, R.id.tv_bill_share_num));
        // Tapping the share counter only explains it in a toast; no screen is started.
        row.findViewById(R.id.tv_bill_share_num).performClick();
        assertEquals("分享次数：点击发起微信收款及生成收款码的累计次数", ShadowToast.getTextOfLatestToast());

        // A row tap starts the detail with the bill code as the "billCode" extra;
        // getNextStartedActivity consumes that intent, so the pay button's intent is the next one
        // seen.
        row.performClick();
        assertEquals(first.getBillCode(), shadowOf(list).getNextStartedActivity().getStringExtra("billCode"));
        row.findViewById(R.id.btn_pay).performClick();
        BillPayActivity pay = screens.next(list, BillPayActivity.class);
        // The pay screen opens with the full not-received amount, prefixed with "¥".
        assertEquals("¥" + text(bill, "notReceivedAmount"), pay.getBinding().tvAmount.getText().toString());

        // Moving the view pager to its second page shows the tab whose status is "20".
        list.getBinding().vpList.setCurrentItem(1);
        BillListFragment settled = tab(list, "20");
        StandIn.await(() -> settled.getMAdapter().getItemCount() > 0);
        assertEquals(count("20"), settled.getMAdapter().getItemCount());
        // Rows in this tab label the amount "核销金额:" where open rows say "待收金额:".
        assertTrue(text(row(settled.getBinding().list, 0), R.id.tv_not_received_amount).startsWith("核销金额:"));
    }

    @Test
    public void theFilterNarrowsTheBillsByOverdueTypeAndTheVehiclePickedByOrder() {
        BillListActivity list = screens.start(BillListActivity.class);
        BillListFragment open = tab(list, "1,10");
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0);

        // The title bar's right view opens the filter popup held in filterPopup; its tvRight
        // confirms the choices.
        list.getBinding().title.getRightView().performClick();
        // The popup's content gets a 1080-pixel width and a measured height so its option views
        // are positioned before they are clicked by their text.
        View popup = BillScreens.laidOut(list.filterPopup.getContentView());
        click(popup, "已逾期");
        click(popup, "租金");
        click(popup, "其他");
        list.filterPopup.binding.tvRight.performClick();
        // Waiting for a count between 1 and 14 skips the full first page of 15 that was showing
        // before the filter applied.
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0 && open.getMAdapter().getItemCount() < 15);
        // Both chosen types are listed.
        Set<String> types = new HashSet<>();
        for (BillListResp shown : open.getMAdapter().getMData()) {
            // overdueStatus "1" is what the "已逾期" choice must yield on every row.
            assertEquals("1", shown.getOverdueStatus());
            types.add(shown.getReceivablesType());
        }
        // Comparing sets checks that both chosen types appear and that no other type slipped in.
        assertEquals(new HashSet<>(Arrays.asList("RENTAL", "OTHER_PAYMENT")), types);

        // Any type, not overdue, due within the next 7 days, on the vehicle picked among the orders.
        list.getBinding().title.getRightView().performClick();
        popup = BillScreens.laidOut(list.filterPopup.getContentView());
        // The popup keeps the earlier choices, so tapping "租金" and "其他" again turns them off,
        // leaving the type unrestricted.
        click(popup, "租金");
        click(popup, "其他");
        click(popup, "未逾期");
        click(popup, "未来7天逾期");
        list.filterPopup.binding.llVehicleAdd.performClick();
        VehicleSelectByOrderActivity vehicles = screens.next(list, VehicleSelectByOrderActivity.class);
        StandIn.await(() -> vehicles.getMAdapter().getItemCount() > 0);
        ViewDriver.enter(vehicles.getBinding().etSearch, "粤B45678");
        // Typing only starts a search, so the wait holds until the first result really is the
        // searched plate rather than a leftover row of the unfiltered list.
        StandIn.await(() -> vehicles.getMAdapter().getItemCount() > 0
                && "粤B45678".equals(vehicles.getMAdapter().getMData().get(0).getCarPlateNumber()));
        click(laidOut(vehicles.getBinding().lvSearchList), "粤B45678");
        // Picking a row finishes the picker and hands the plate back to the popup's tvPlateNumber.
        assertTrue(vehicles.isFinishing());
        assertEquals("粤B45678", list.filterPopup.binding.tvPlateNumber.getText().toString());
        list.filterPopup.binding.tvRight.performClick();

        // The expected result is computed from the server data by the rules the filter promises:
        // open status, this plate, and a pay end day from today to 7 days on.
        List<String> due = dueWithinAWeek("粤B45678");
        // With at least two bills, the order-sensitive comparison below also checks newest-first
        // sorting.
        assertTrue(due.size() > 1);
        // List.equals compares element by element, so the tab must show exactly these codes in
        // exactly this order.
        StandIn.await(() -> codes(open).equals(due));
        for (BillListResp shown : open.getMAdapter().getMData()) {
            // overdueStatus "0" matches the "未逾期" choice.
            assertEquals("0", shown.getOverdueStatus());
            assertEquals("粤B45678", shown.getCarPlateNumber());
        }
    }

    /** The codes of the zhangwei tenant's open bills of the plate due from today to 7 days on, newest first, as the stand-in holds them. */
    private static List<String> dueWithinAWeek(String plate) {
        // Both bounds are zero-padded yyyy-MM-dd strings, so plain string comparison orders them
        // as days; a pay end day equal to the week bound passes because both comparisons are
        // inclusive.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar date = Calendar.getInstance();
        String today = day.format(date.getTime());
        date.add(Calendar.DAY_OF_MONTH, 7);
        String week = day.format(date.getTime());
        List<JsonObject> due = new ArrayList<>();
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject bill : server.collection("bills")) {
                // Only the first 10 characters of payEndDate, its yyyy-MM-dd part, take part, so
                // the time of day never pushes a bill out of range.
                String end = text(bill, "payEndDate").substring(0, 10);
                if ("HC001".equals(text(bill, "tenantFlag")) && Arrays.asList("1", "10").contains(text(bill, "status"))
                        && plate.equals(text(bill, "carPlateNumber"))
                        && end.compareTo(today) >= 0 && end.compareTo(week) <= 0) {
                    // A deep copy keeps the collected objects unaffected by later changes to the
                    // server's records.
                    due.add(bill.deepCopy());
                }
            }
        }
        // Sorting by gmtCreate descending gives newest first; string order works because the
        // timestamps share one fixed-width format.
        due.sort(Comparator.comparing((JsonObject bill) -> text(bill, "gmtCreate")).reversed());
        List<String> codes = new ArrayList<>();
        for (JsonObject bill : due) {
            codes.add(text(bill, "billCode"));
        }
        return codes;
    }

    /**
     * Codes of the rows the adapter holds now, in display order, for the order-sensitive
     * comparison with dueWithinAWeek.
     */
    private static List<String> codes(BillListFragment tab) {
        List<String> codes = new ArrayList<>();
        for (BillListResp shown : tab.getMAdapter().getMData()) {
            codes.add(shown.getBillCode());
        }
        return codes;
    }

    @Test
    public void clearingTheManagerKeepsTheCustomerAndClearingTheCustomerKeepsTheManager() {
        BillListActivity list = screens.start(BillListActivity.class);
        BillListFragment open = tab(list, "1,10");
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0);
        list.getBinding().title.getRightView().performClick();
        // The same popup binding is used again after the popup is reopened below, so choices made
        // here are still set the second time.
        PopupWindowBillFilterBinding filter = list.filterPopup.binding;

        // Opens the customer picker; picking a customer by name writes that name into the popup's
        // tvCustomer.
        filter.llCustomerAdd.performClick();
        CustomerSelectActivity customers = screens.next(list, CustomerSelectActivity.class);
        StandIn.await(() -> customers.getMAdapter().getItemCount() > 0);
        click(laidOut(customers.getBinding().lvSearchList), "王丽");
        assertEquals("王丽", filter.tvCustomer.getText().toString());
        pickManager(list, "admin");
        // Removes only the manager, leaving the customer in the filter.
        filter.ivDeleteBusinessManager.performClick();
        filter.tvRight.performClick();
        // A result smaller than the full page of 15 shows the filter has taken effect.
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0 && open.getMAdapter().getItemCount() < 15);
        for (BillListResp shown : open.getMAdapter().getMData()) {
            assertEquals("王丽", shown.getCustomerName());
        }

        // Reopening keeps the customer chosen before; the manager is picked again and this time
        // the customer is removed.
        list.getBinding().title.getRightView().performClick();
        pickManager(list, "admin");
        filter.ivDeleteCustomer.performClick();
        filter.tvRight.performClick();
        // The first row no longer belonging to the earlier customer shows that the new result has
        // replaced the old one.
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0 && !"王丽".equals(open.getMAdapter().getMData().get(0).getCustomerName()));
        for (BillListResp shown : open.getMAdapter().getMData()) {
            // The manager is checked on the server's copy of each bill, through its
            // businessManager field.
            assertEquals("admin", bill(shown.getBillCode()).get("businessManager").getAsString());
        }
    }

    /**
     * Opens the manager selector from the popup, picks the row with this user name and checks that
     * the popup shows it; the filter popup must already be open.
     */
    private void pickManager(BillListActivity list, String userName) {
        list.filterPopup.binding.llBusinessManagerAdd.performClick();
        SelectBusinessManagerActivity managers = screens.next(list, SelectBusinessManagerActivity.class);
        StandIn.await(() -> managers.getMAdapter().getItemCount() > 0);
        click(laidOut(managers.getBinding().lvSearchList), userName);
        assertEquals(userName, list.filterPopup.binding.tvBusinessManager.getText().toString());
    }

    @Test
    public void aDateRangeKeepsItsStartWhenTheEndIsPicked() {
        BillListActivity list = screens.start(BillListActivity.class);
        BillListFragment open = tab(list, "1,10");
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0);

        list.getBinding().title.getRightView().performClick();
        // Tapping the start date row makes the shared date picker edit the start.
        list.filterPopup.binding.llStartDate.performClick();
        Calendar day = Calendar.getInstance();
        // Example: the start is set 5 days back and the end, after adding 3, 2 days back, giving
        // the range today−5 00:00:00 to today−2 23:59:59.
        day.add(Calendar.DAY_OF_MONTH, -5);
        list.filterPopup.binding.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        String start = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 00:00:00";
        // Switching to the end row must keep the start already picked; a reset start would let
        // older rows through and fail the check below.
        list.filterPopup.binding.llEndDate.performClick();
        day.add(Calendar.DAY_OF_MONTH, 3);
        list.filterPopup.binding.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        String end = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 23:59:59";
        list.filterPopup.binding.tvRight.performClick();

        StandIn.await(() -> open.getMAdapter().getItemCount() > 0 && open.getMAdapter().getItemCount() < 15);
        for (BillListResp shown : open.getMAdapter().getMData()) {
            // gmtCreate strings share the yyyy-MM-dd HH:mm:ss format, so string comparison against
            // the bounds orders them as times; the assertion message is the offending timestamp.
            assertTrue(shown.getGmtCreate(), shown.getGmtCreate().compareTo(start) >= 0 && shown.getGmtCreate().compareTo(end) <= 0);
        }
    }

    @Test
    public void searchFindsBillsByPlate() {
        BillListActivity list = screens.start(BillListActivity.class);
        // The search icon inside the title bar opens BillSearchActivity.
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        BillSearchActivity search = screens.next(list, BillSearchActivity.class);
        search.getBinding().etSearch.setText("粤B45678");
        // Gives the activity a current focus on the search field before the enter key is sent.
        shadowOf(search).setCurrentFocus(search.getBinding().etSearch);
        enter(search);
        StandIn.await(() -> search.mAdapter.getItemCount() > 0);
        for (Object shown : search.mAdapter.getMData()) {
            assertEquals("粤B45678", ((BillListResp) shown).getCarPlateNumber());
        }

        // A text matching no bill ends in the "没有查询到相关内容" toast rather than a list.
        search.getBinding().etSearch.setText("无此账单");
        enter(search);
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sends a full enter key press, down then up, to the search field.
     */
    private static void enter(BillSearchActivity search) {
        search.getBinding().etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.getBinding().etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Finds the tab by its status string rather than by position; every fragment is cast to
     * BillListFragment, and no match fails the test with the status as the message.
     */
    private static BillListFragment tab(BillListActivity list, String status) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (status.equals(((BillListFragment) fragment).status)) {
                return (BillListFragment) fragment;
            }
        }
        throw new AssertionError(status);
    }

    /** The zhangwei tenant's bills in these statuses, as the stand-in holds them now. */
    private static int count(String... statuses) {
        // Counts tenant HC001 bills whose status is one of the given values; with "1" and "10"
        // this is the total the open tab must reach after all pages load.
        ApiServer server = StandIn.server();
        int count = 0;
        synchronized (server) {
            for (JsonObject bill : server.collection("bills")) {
                if ("HC001".equals(text(bill, "tenantFlag")) && java.util.Arrays.asList(statuses).contains(text(bill, "status"))) {
                    count++;
                }
            }
        }
        return count;
    }
}
