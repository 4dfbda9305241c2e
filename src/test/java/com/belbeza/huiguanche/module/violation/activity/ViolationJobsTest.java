package com.belbeza.huiguanche.module.violation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.ViolationListResp;
import com.belbeza.huiguanche.component.BaseSearchActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.violation.list.callback.ViolationListFragment;
import me.jingbin.library.ByRecyclerView;
import standin.server.ApiServer;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J73–J75: the violation screens, from the Work tab's violation tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ViolationJobsTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listShowsTheQuotaAndTheTabsPageAndShowEachViolation() {
        ViolationListActivity activity = start(ViolationListActivity.class, null);
        StandIn.await(() -> ("违章查询余额:" + remainder("HC001")).equals(activity.getBinding().tvViolationRealtimeNum.getText().toString()));

        ByRecyclerView toHandle = loaded(activity, 0);
        assertEquals(15, toHandle.getAdapter().getItemCount());
        ViolationListResp first = fragment(activity, 0).getMAdapter().getMData().get(0);
        JsonObject newest = violations("0", null, null).get(0);
        assertEquals(newest.get("carPlateNumber").getAsString(), first.getCarPlateNumber());
        View row = (View) find(toHandle, first.getCarPlateNumber()).getParent().getParent();
        assertNotNull(find(row, "待处理"));
        assertNotNull(find(row, "违章时间:" + newest.get("violationTime").getAsString()));
        assertNotNull(find(row, "违章城市:" + newest.get("violationCity").getAsString()));
        assertNotNull(find(row, "违章地点:" + newest.get("violationAddress").getAsString()));
        assertNotNull(find(row, "违章行为:" + newest.get("violationAction").getAsString()));
        assertNotNull(find(row, "扣" + newest.get("violationScore").getAsString() + "分，罚款"
                + newest.get("violationPenalty").getAsString() + "元"));
        assertNotNull(find(row, "客户名称:" + newest.get("customerName").getAsString()));
        toHandle.scrollBy(0, 100_000);
        StandIn.await(() -> toHandle.getAdapter().getItemCount() == violations("0", null, null).size());

        click(activity.getBinding().tlList, "已处理");
        ByRecyclerView handled = loaded(activity, 1);
        assertEquals(violations("1", null, null).size(), handled.getAdapter().getItemCount());
        for (ViolationListResp violation : fragment(activity, 1).getMAdapter().getMData()) {
            assertEquals("1", violation.getViolationStatus());
        }
    }

    @Test
    public void timeFilterKeepsTheViolationsOfThatPeriod() {
        ViolationListActivity activity = start(ViolationListActivity.class, null);
        loaded(activity, 0);
        activity.getBinding().title.getRightView().performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(find(popup, "违章时间"));
        popup.findViewById(R.id.ll_start_date).performClick();
        ((android.widget.DatePicker) popup.findViewById(R.id.date_picker)).updateDate(2024, 3, 1);
        click(popup, "确定");

        loaded(activity, 0);
        List<JsonObject> expected = violations("0", "2024-04-01 00:00:00", null);
        assertTrue(expected.size() > 0 && expected.size() < violations("0", null, null).size());
        List<ViolationListResp> shown = fragment(activity, 0).getMAdapter().getMData();
        assertEquals(expected.size(), shown.size());
        for (ViolationListResp violation : shown) {
            assertTrue(violation.getViolationTime().compareTo("2024-04-01") > 0);
        }
    }

    @Test
    public void searchFindsByPlateOrCustomer() {
        ViolationListActivity list = start(ViolationListActivity.class, null);
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        ViolationSearchActivity search = startNext(list, ViolationSearchActivity.class);

        search(search, "粤B67890");
        StandIn.await(() -> search.mAdapter.getItemCount() == 4);
        search(search, "陈明");
        StandIn.await(() -> search.mAdapter.getItemCount() == 4);
        for (ViolationListResp violation : search.mAdapter.getMData()) {
            assertEquals("粤B12345", violation.getCarPlateNumber());
        }
    }

    @Test
    public void realtimeQueryChecksThePlateFindsItsViolationsAndUsesUpOneQuery() {
        ActivityController<ViolationListActivity> listController =
                Robolectric.buildActivity(ViolationListActivity.class).setup();
        started.add(listController);
        ViolationListActivity list = listController.get();
        int before = remainder("HC001");
        list.getBinding().tvViolationRealtime.performClick();
        ViolationRealtimeActivity realtime = startNext(list, ViolationRealtimeActivity.class);

        realtime.getBinding().tvViolationRealtime.performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        realtime.getBinding().etSearch.setText("粤B5Q7W3");
        realtime.getBinding().tvViolationRealtime.performClick();
        StandIn.await(() -> realtime.getBinding().tvCount.getVisibility() == View.VISIBLE);
        assertEquals("发现3条新的违章信息", realtime.getBinding().tvCount.getText().toString());
        assertEquals(3, realtime.mAdapter.getItemCount());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, remainder("HC001"));

        realtime.getBinding().btnBottom.performClick();
        assertTrue(realtime.isFinishing());
        listController.pause().resume();
        StandIn.await(() -> ("违章查询余额:" + (before - 1)).equals(list.getBinding().tvViolationRealtimeNum.getText().toString()));
    }

    @Test
    public void realtimeQueryWithoutQuotaShowsTheServersMessageAndNothingFound() {
        StandIn.signIn("lina");
        ViolationRealtimeActivity realtime = start(ViolationRealtimeActivity.class, null);
        realtime.getBinding().etSearch.setText("浙A9K2L8");
        realtime.getBinding().tvViolationRealtime.performClick();
        StandIn.await(() -> "违章查询余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, realtime.mAdapter.getItemCount());
        assertEquals(View.GONE, realtime.getBinding().tvCount.getVisibility());
        assertEquals(View.GONE, realtime.getBinding().rlBottom.getVisibility());
    }

    // --- helpers -------------------------------------------------------------------------------

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static ViolationListFragment fragment(ViolationListActivity activity, int tab) {
        return (ViolationListFragment) activity.getFragments().get(tab);
    }

    private static ByRecyclerView loaded(ViolationListActivity activity, int tab) {
        StandIn.await(() -> fragment(activity, tab).getView() != null);
        ByRecyclerView list = fragment(activity, tab).getBinding().list;
        StandIn.await(() -> !list.isRefreshing());
        layout(activity.getWindow().getDecorView());
        return list;
    }

    /** The tenant's violations of the status in the time range (null: any), newest first. */
    private static List<JsonObject> violations(String status, String from, String to) {
        ApiServer server = StandIn.server();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server) {
            for (JsonObject row : server.collection("trafficViolations")) {
                String time = row.get("violationTime").getAsString();
                if ("HC001".equals(row.get("tenantFlag").getAsString()) && status.equals(row.get("violationStatus").getAsString())
                        && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0)) {
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> b.get("violationTime").getAsString().compareTo(a.get("violationTime").getAsString()));
        return rows;
    }

    private static int remainder(String tenant) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject row : server.collection("violationQuotas")) {
                if (tenant.equals(row.get("tenantFlag").getAsString())) {
                    return row.get("violationQuantityRemainder").getAsInt();
                }
            }
        }
        throw new IllegalArgumentException(tenant);
    }

    private static void search(BaseSearchActivity<?, ?> activity, String text) {
        EditText input = activity.getBinding().etSearch;
        input.requestFocus();
        // Robolectric's window does not track the focused view: the host's part
        shadowOf(activity).setCurrentFocus(input);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps the view showing the text, as a finger does: the nearest clickable view takes it. */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        layout(root.getRootView());
        View found = findIn(root, text);
        assertNotNull(text, found);
        return found;
    }

    private static View findIn(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
