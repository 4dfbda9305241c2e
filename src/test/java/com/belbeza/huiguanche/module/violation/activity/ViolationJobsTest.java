/*
 * Drives the violation list, search and realtime-query screens under Robolectric and checks what
 * they show against rows read straight from the server's trafficViolations and violationQuotas
 * collections. Every test takes the StandIn server and signs a user in, then starts its screens
 * through the HandOverScreens rule, which destroys them after the test. A list tab's fragment view
 * and first page arrive asynchronously, so loaded must run before a tab's adapter is read. A
 * successful realtime query changes server state by lowering tenant HC001's remaining quota by
 * one, and the list shows the new count only after it is paused and resumed.
 */
package com.belbeza.huiguanche.module.violation.activity;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.ViolationListResp;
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

import app.violation.list.callback.ViolationListFragment;
import me.jingbin.library.ByRecyclerView;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ViewDriver.enter;
import static testsupport.ViewDriver.shown;
import static testsupport.ViewDriver.tap;

/** The violation screens, from the Work tab's violation tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ViolationJobsTest {
    /**
     * Every screen here is started through this rule, so it is destroyed after the test and stops
     * receiving EventBus events before the next test begins.
     */
    @Rule
    public final HandOverScreens screens = new HandOverScreens();

    @Before
    public void setUp() {
        StandIn.server();
        // The quota assertions below expect HC001's remainder, so the user signed in here must
        // belong to that tenant.
        StandIn.signIn("zhangwei");
    }

    @Test
    public void listShowsTheQuotaAndTheTabsPageAndShowEachViolation() {
        ViolationListActivity activity = screens.start(ViolationListActivity.class);
        // The quota label is filled asynchronously, so the test waits until it equals the prefix
        // plus the remainder read from the server instead of asserting once.
        StandIn.await(() -> ("违章查询余额:" + remainder("HC001")).equals(activity.getBinding().tvViolationRealtimeNum.getText().toString()));

        // Tab 0 holds status "0" violations, as the later comparison with violations("0", null,
        // null) shows.
        ByRecyclerView toHandle = loaded(activity, 0);
        // The first page must hold exactly 15 rows; after the scroll below, the count must grow to
        // every status "0" row of the tenant.
        assertEquals(15, toHandle.getAdapter().getItemCount());
        ViolationListResp first = fragment(activity, 0).getMAdapter().getMData().get(0);
        // violations sorts newest first, so index 0 is the row expected at the top of the list.
        JsonObject newest = violations("0", null, null).get(0);
        assertEquals(newest.get("carPlateNumber").getAsString(), first.getCarPlateNumber());
        // The grandparent of the view showing the plate is taken as the row, so the checks that
        // follow look only inside that one row.
        View row = (View) shown(toHandle, first.getCarPlateNumber()).getParent().getParent();
        assertNotNull(shown(row, "待处理"));
        assertNotNull(shown(row, "违章时间:" + newest.get("violationTime").getAsString()));
        assertNotNull(shown(row, "违章城市:" + newest.get("violationCity").getAsString()));
        assertNotNull(shown(row, "违章地点:" + newest.get("violationAddress").getAsString()));
        assertNotNull(shown(row, "违章行为:" + newest.get("violationAction").getAsString()));
        // Score and penalty appear in a single text, so they are checked as one string built in
        // the same way.
        assertNotNull(shown(row, "扣" + newest.get("violationScore").getAsString() + "分，罚款"
                + newest.get("violationPenalty").getAsString() + "元"));
        assertNotNull(shown(row, "客户名称:" + newest.get("customerName").getAsString()));
        // Scrolling far past the end makes the list ask for further pages; the wait ends only when
        // the adapter holds every status "0" row of the tenant.
        toHandle.scrollBy(0, 100_000);
        StandIn.await(() -> toHandle.getAdapter().getItemCount() == violations("0", null, null).size());

        // Tapping the second tab by its label; loaded then waits for that tab's fragment view and
        // refresh.
        tap(activity.getBinding().tlList, "已处理");
        ByRecyclerView handled = loaded(activity, 1);
        assertEquals(violations("1", null, null).size(), handled.getAdapter().getItemCount());
        // Every row of the second tab carries status "1", so the tab filters by status and does
        // not merely match the count.
        for (ViolationListResp violation : fragment(activity, 1).getMAdapter().getMData()) {
            assertEquals("1", violation.getViolationStatus());
        }
    }

    @Test
    public void timeFilterKeepsTheViolationsOfThatPeriod() {
        ViolationListActivity activity = screens.start(ViolationListActivity.class);
        loaded(activity, 0);
        // The title's right view opens the filter popup, and Robolectric's latest popup window
        // supplies its content.
        activity.getBinding().title.getRightView().performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(shown(popup, "违章时间"));
        // The start-date field opens the picker first. DatePicker months count from zero, so month
        // index 3 is the fourth month, which is the lower bound passed to violations below.
        popup.findViewById(R.id.ll_start_date).performClick();
        ((android.widget.DatePicker) popup.findViewById(R.id.date_picker)).updateDate(2024, 3, 1);
        tap(popup, "确定");

        // Confirming reloads the first tab, so loaded is called again to wait for the filtered
        // list.
        loaded(activity, 0);
        List<JsonObject> expected = violations("0", "2024-04-01 00:00:00", null);
        // The bound must drop some rows and keep some; otherwise equal counts would prove nothing
        // about the filter.
        assertTrue(expected.size() > 0 && expected.size() < violations("0", null, null).size());
        List<ViolationListResp> shown = fragment(activity, 0).getMAdapter().getMData();
        assertEquals(expected.size(), shown.size());
        for (ViolationListResp violation : shown) {
            // The times are compared as strings. A time on the chosen day itself is longer than
            // the bare day prefix and so compares greater, which means the whole day passes.
            assertTrue(violation.getViolationTime().compareTo("2024-04-01") > 0);
        }
    }

    @Test
    public void searchFindsByPlateOrCustomer() {
        ViolationListActivity list = screens.start(ViolationListActivity.class);
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        // next takes the intent the list has just started and starts the search screen with it
        // after a parcel round trip.
        ViolationSearchActivity search = screens.next(list, ViolationSearchActivity.class);

        enter(search.getBinding().etSearch, "粤B67890");
        // Searching by plate yields 4 rows. The wait keeps going until the debounced or submitted
        // search has answered.
        StandIn.await(() -> search.mAdapter.getItemCount() == 4);
        enter(search.getBinding().etSearch, "陈明");
        // Searching by a customer name also yields 4 rows, all carrying one plate, so the search
        // matches customer names as well as plates.
        StandIn.await(() -> search.mAdapter.getItemCount() == 4);
        for (ViolationListResp violation : search.mAdapter.getMData()) {
            assertEquals("粤B12345", violation.getCarPlateNumber());
        }
    }

    @Test
    public void realtimeQueryChecksThePlateFindsItsViolationsAndUsesUpOneQuery() {
        ViolationListActivity list = screens.start(ViolationListActivity.class);
        // The quota is read before the query so that the drop of exactly one can be checked
        // afterwards.
        int before = remainder("HC001");
        list.getBinding().tvViolationRealtime.performClick();
        ViolationRealtimeActivity realtime = screens.next(list, ViolationRealtimeActivity.class);

        // With an empty field the screen stops before sending anything and shows a toast asking
        // for the plate.
        realtime.getBinding().tvViolationRealtime.performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        realtime.getBinding().etSearch.setText("粤B5Q7W3");
        realtime.getBinding().tvViolationRealtime.performClick();
        // tvCount becomes visible only once the query's answer is shown, so waiting on it waits
        // for the request.
        StandIn.await(() -> realtime.getBinding().tvCount.getVisibility() == View.VISIBLE);
        assertEquals("发现3条新的违章信息", realtime.getBinding().tvCount.getText().toString());
        assertEquals(3, realtime.mAdapter.getItemCount());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The server lowered HC001's remainder by exactly one for this query.
        assertEquals(before - 1, remainder("HC001"));

        realtime.getBinding().btnBottom.performClick();
        assertTrue(realtime.isFinishing());
        // The list is paused and resumed as when the user returns to it; the wait then expects the
        // label to show the lowered count.
        screens.controllerOf(list).pause().resume();
        StandIn.await(() -> ("违章查询余额:" + (before - 1)).equals(list.getBinding().tvViolationRealtimeNum.getText().toString()));
    }

    @Test
    public void realtimeQueryWithoutQuotaShowsTheServersMessageAndNothingFound() {
        // Signs in a different user, one whose query the server refuses for lack of quota.
        StandIn.signIn("lina");
        ViolationRealtimeActivity realtime = screens.start(ViolationRealtimeActivity.class);
        realtime.getBinding().etSearch.setText("浙A9K2L8");
        realtime.getBinding().tvViolationRealtime.performClick();
        // The toast shows the server's own refusal message, and the wait holds until it appears.
        StandIn.await(() -> "违章查询余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, realtime.mAdapter.getItemCount());
        // A refused query leaves both the count line and the bottom bar hidden.
        assertEquals(View.GONE, realtime.getBinding().tvCount.getVisibility());
        assertEquals(View.GONE, realtime.getBinding().rlBottom.getVisibility());
    }

    // --- helpers -------------------------------------------------------------------------------

    private static ViolationListFragment fragment(ViolationListActivity activity, int tab) {
        // The tab index is the position in the activity's fragment list; 0 is the first tab.
        return (ViolationListFragment) activity.getFragments().get(tab);
    }

    /**
     * Returns a tab's list only once it is ready to read: fragment view created, refresh finished
     * and window laid out.
     */
    private static ByRecyclerView loaded(ViolationListActivity activity, int tab) {
        // The fragment's binding exists only after its view is created, so this wait has to come
        // first.
        StandIn.await(() -> fragment(activity, tab).getView() != null);
        ByRecyclerView list = fragment(activity, tab).getBinding().list;
        // Waiting for the refresh to end means the adapter already holds the page it loaded.
        StandIn.await(() -> !list.isRefreshing());
        // Laying out the whole window creates the row views that shown searches.
        ViewDriver.layout(activity.getWindow().getDecorView());
        return list;
    }

    /** The tenant's violations of the status in the time range (null: any), newest first. */
    private static List<JsonObject> violations(String status, String from, String to) {
        // Reads the collection under the server's lock, the same lock that HandOverScreens.add and
        // field take, so it is not iterated while rows are added or removed.
        ApiServer server = StandIn.server();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server) {
            for (JsonObject row : server.collection("trafficViolations")) {
                String time = row.get("violationTime").getAsString();
                // Keeps tenant HC001's rows with an equal status. Both bounds are inclusive string
                // comparisons, and a null bound leaves that side open.
                if ("HC001".equals(row.get("tenantFlag").getAsString()) && status.equals(row.get("violationStatus").getAsString())
                        && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0)) {
                    rows.add(row);
                }
            }
        }
        // Sorts descending by the time string. List.sort is stable, so rows with equal times keep
        // their stored order.
        rows.sort((a, b) -> b.get("violationTime").getAsString().compareTo(a.get("violationTime").getAsString()));
        return rows;
    }

    /**
     * Returns the remainder from the first quota row whose tenantFlag matches.
     */
    private static int remainder(String tenant) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject row : server.collection("violationQuotas")) {
                if (tenant.equals(row.get("tenantFlag").getAsString())) {
                    return row.get("violationQuantityRemainder").getAsInt();
                }
            }
        }
        // An unknown tenant throws rather than returning 0, so a mistyped tenant cannot pass as an
        // empty quota.
        throw new IllegalArgumentException(tenant);
    }

}
