/*
 * Drives the customer list, search, create, detail, edit and picker activities under Robolectric,
 * each test beginning from StandIn.server() and a sign-in as zhangwei made in setUp. Screens are
 * opened through the HandOverScreens rule: start launches the first activity, and next takes the
 * activity the previous one started, so a test walks the path a user would. Results that need a
 * server round trip are checked inside StandIn.await conditions, while local checks such as
 * validation toasts are asserted right after the click. The private helpers at the end read the
 * list fragment's adapter data and fill the shared input views.
 */
package com.belbeza.huiguanche.module.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.CustomerListResp;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.customer.list2.CustomerListFragment;
import me.jingbin.library.ByRecyclerView;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ViewDriver.enter;
import static testsupport.ViewDriver.shown;
import static testsupport.ViewDriver.tap;

/** The customer screens, from the Work menu's intents, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    /**
     * An instance field, so each test gets its own rule; the tests and openDetail reach screens
     * through its start, next and posted.
     */
    @Rule
    public final HandOverScreens screens = new HandOverScreens();

    @Before
    public void setUp() {
        // Runs before signIn so the server is in place for it; customersOf calls it again to read
        // the seeded rows.
        StandIn.server();
        // Counts compared against customersOf("HC001") assume this user sees that tenant's
        // customers.
        StandIn.signIn("zhangwei");
    }

    @Test
    public void listPagesByFifteenColoursTheSignStatusAndARowOpensTheDetail() {
        CustomerListActivity activity = screens.start(CustomerListActivity.class);
        ByRecyclerView list = loaded(activity);
        // The first page holds 15 rows; the same number is expected again once the filter is
        // cleared.
        assertEquals(15, list.getAdapter().getItemCount());
        // The shown helper finds views by visible text, so both sign statuses must appear among
        // the first page's rows.
        TextView signed = (TextView) shown(list, "已签约");
        // Sign status is told apart by colour: theme_color for 已签约, text_yellow for 未签约.
        assertEquals(ContextCompat.getColor(activity, R.color.theme_color), signed.getCurrentTextColor());
        TextView unsigned = (TextView) shown(list, "未签约");
        assertEquals(ContextCompat.getColor(activity, R.color.text_yellow), unsigned.getCurrentTextColor());

        // The adapter's first data row is used so the tap targets a row whose phone text is known.
        CustomerListResp first = fragment(activity).getMAdapter().getMData().get(0);
        tap(list, "客户手机号:" + first.getPhoneNumber());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the row's partyId under the extra key partyId.
        assertEquals(first.getPartyId(), detail.getStringExtra("partyId"));

        // Read before the scroll so the expected count reflects the seeded data.
        List<JsonObject> rows = customersOf("HC001");
        // A scroll far past the end brings in more rows; the expected count is the tenant's total
        // capped at two pages of 15, e.g. 18 rows give 18 and 40 rows give 30.
        list.scrollBy(0, 100_000);
        StandIn.await(() -> list.getAdapter().getItemCount() == Math.min(rows.size(), 30));
    }

    @Test
    public void filterByTypeKeepsThatTypeAndClearingTheChoiceDropsIt() {
        CustomerListActivity activity = screens.start(CustomerListActivity.class);
        ByRecyclerView list = loaded(activity);
        // The title's right view opens the filter popup.
        activity.getBinding().title.getRightView().performClick();
        View popup = ViewDriver.popup().getContentView();
        // The filter has no time section: no date wheel under the groups.
        assertFalse(popup.findViewById(R.id.date_picker).isShown());
        // Choosing 企业 then 确定 reloads the list; every returned row must then have customerType
        // company.
        tap(popup, "企业");
        tap(popup, "确定");
        loaded(activity);
        List<CustomerListResp> shown = fragment(activity).getMAdapter().getMData();
        // Without this the loop below could pass on an empty list.
        assertFalse(shown.isEmpty());
        for (CustomerListResp customer : shown) {
            assertEquals("company", customer.getCustomerType());
        }

        // Tapping 企业 a second time deselects it, so the reload is unfiltered and the first page is
        // back to 15; the popup is looked up again for each tap.
        activity.getBinding().title.getRightView().performClick();
        tap(ViewDriver.popup().getContentView(), "企业");
        tap(ViewDriver.popup().getContentView(), "确定");
        loaded(activity);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsByNamePhoneAndCertificateNumberAndChecksTheInput() {
        CustomerListActivity list = screens.start(CustomerListActivity.class);
        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        CustomerSearchActivity search = screens.next(list, CustomerSearchActivity.class);

        // Empty input is rejected at once with a toast, so no wait is needed; a query with no
        // match is answered after a server call, hence the await.
        enter(search.getBinding().etSearch, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        enter(search.getBinding().etSearch, "不存在的客户");
        StandIn.await(() -> "没有查询到相关内容".equals(ShadowToast.getTextOfLatestToast()));

        // Name, phone and certificate number must each find exactly the one customer C1007.
        for (String key : new String[]{"孙浩然", "13912340007", "440301198709300055"}) {
            enter(search.getBinding().etSearch, key);
            StandIn.await(() -> search.mAdapter.getItemCount() == 1);
            assertEquals("C1007", search.mAdapter.getMData().get(0).getPartyId());
        }
        tap(search.getBinding().lvSearchList, "孙浩然");
        assertEquals("C1007", shadowOf(search).getNextStartedActivity().getStringExtra("partyId"));
    }

    @Test
    public void createChecksTheFieldsInOrderAndTheNewCustomerShowsInListSearchAndDetail() {
        CustomerListActivity list = screens.start(CustomerListActivity.class);
        loaded(list);
        list.getBinding().fab.performClick();
        CustomerCreateActivity create = screens.next(list, CustomerCreateActivity.class);
        // Validation stops at the first empty field in this order; pass i fills the field named in
        // the previous pass, so pass i expects missing[i]. E.g. pass 2 already has the name, picks
        // the type, and still lacks a phone.
        String[] missing = {"客户名称", "客户类型", "手机号", "营业执照编号", "联系地址"};
        for (int i = 0; i < missing.length; i++) {
            if (i == 1) {
                input(create.getBinding().cetvCustomerName, "星河出行有限公司");
            } else if (i == 2) {
                create.getBinding().cecvCustomerType.performClick();
                tap(ViewDriver.popup().getContentView(), "企业");
            } else if (i == 3) {
                input(create.getBinding().cetvPhoneNumber, "13700001111");
            } else if (i == 4) {
                input(create.getBinding().customerEditInfo.cetvCertificateNumber, "91440300MA5XINGHE");
            }
            create.getBinding().btnSave.performClick();
            assertEquals(missing[i] + "不能为空", ShadowToast.getTextOfLatestToast());
        }
        // The address is the last required field; with it filled the save goes to the server.
        input(create.getBinding().customerEditInfo.cetvAddress, "深圳市南山区粤海街道1号");
        create.getBinding().btnSave.performClick();
        // The screen finishes on success; the toast and the customerCreateSuccessEvent are checked
        // after it.
        StandIn.await(create::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.posted("customerCreateSuccessEvent"));

        List<CustomerListResp> rows = fragment(list).getMAdapter().getMData();
        // The new customer is expected at the top of the list, so the wait checks row 0 by name.
        StandIn.await(() -> !rows.isEmpty() && "星河出行有限公司".equals(rows.get(0).getCustomerName()));
        CustomerListResp first = rows.get(0);
        assertEquals("企业", first.getCustomerTypeName());

        list.getBinding().title.findViewById(R.id.iv_search).performClick();
        CustomerSearchActivity search = screens.next(list, CustomerSearchActivity.class);
        // Searching the certificate number entered at create must find the same partyId.
        enter(search.getBinding().etSearch, "91440300MA5XINGHE");
        StandIn.await(() -> search.mAdapter.getItemCount() == 1);
        assertEquals(first.getPartyId(), search.mAdapter.getMData().get(0).getPartyId());

        CustomerDetailActivity detail = openDetail(list, first.getPartyId());
        StandIn.await(() -> "星河出行有限公司".equals(detail.getBinding().tvCustomerName.getText().toString()));
        // For a company the certificate field is titled 营业执照编号, and the empty memo shows as -.
        assertEquals("营业执照编号", title(detail.getBinding().cdtvCertificateNumber));
        assertEquals("深圳市南山区粤海街道1号", detail.getBinding().cdtvAddress.getContentText());
        assertEquals("-", detail.getBinding().cdtvMemo.getContentText());
    }

    @Test
    public void createRefusedByTheServerToastsItsMessageAndStaysOpen() {
        CustomerCreateActivity create = screens.start(CustomerCreateActivity.class);
        input(create.getBinding().cetvCustomerName, "重复证件");
        create.getBinding().cecvCustomerType.performClick();
        // Picking 个人 retitles the certificate field to 身份证号.
        tap(ViewDriver.popup().getContentView(), "个人");
        assertEquals("身份证号", create.getBinding().customerEditInfo.cetvCertificateNumber.getTitle());
        input(create.getBinding().cetvPhoneNumber, "13700002222");
        // A number the server already holds, so the save is refused with the server's message.
        input(create.getBinding().customerEditInfo.cetvCertificateNumber, "440301198503120011");
        input(create.getBinding().customerEditInfo.cetvAddress, "深圳");
        create.getBinding().btnSave.performClick();
        StandIn.await(() -> "证件号码已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the screen open and posts no success event.
        assertFalse(create.isFinishing());
        assertFalse(screens.posted("customerCreateSuccessEvent"));
    }

    @Test
    public void detailShowsEveryFieldAndDialsOnlyANumberItHas() {
        CustomerListActivity list = screens.start(CustomerListActivity.class);
        CustomerDetailActivity detail = openDetail(list, "C1001");
        StandIn.await(() -> "陈明".equals(detail.getBinding().tvCustomerName.getText().toString()));
        assertEquals("个人", detail.getBinding().tvTagCustomerType.getText().toString());
        assertEquals("已签约", detail.getBinding().tvTagSignsTatus.getText().toString());
        assertEquals("身份证号", title(detail.getBinding().cdtvCertificateNumber));
        assertEquals("身份证", detail.getBinding().cdtvCertificateType.getContentText());
        assertEquals("陈芳", detail.getBinding().cdtvEmergencyContact.getContentText());
        assertEquals("zhangwei", detail.getBinding().cdtvCreateOperatorName.getContentText());

        // Tapping a phone number starts ACTION_DIAL with a tel: URI for that number.
        tap(detail.getBinding().cdtvPhoneNumber, "13912340001");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());
        tap(detail.getBinding().cdtvEmergencyContactPhone, "13912349001");
        assertEquals("tel:13912349001", shadowOf(detail).getNextStartedActivity().getDataString());

        CustomerDetailActivity other = openDetail(list, "C1003");
        StandIn.await(() -> "王丽".equals(other.getBinding().tvCustomerName.getText().toString()));
        assertEquals("未签约", other.getBinding().tvTagSignsTatus.getText().toString());
        // C1003 has no emergency phone, shown as -; tapping it must start nothing.
        assertEquals("-", other.getBinding().cdtvEmergencyContactPhone.getContentText());
        shown(other.getBinding().cdtvEmergencyContactPhone, "-").performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void editChecksTheFieldsAndTheDetailAndTheListReloadWithTheChange() {
        // C1018, one of the newest seeded customers, stays on the list's first page.
        CustomerListActivity list = screens.start(CustomerListActivity.class);
        CustomerDetailActivity detail = openDetail(list, "C1018");
        StandIn.await(() -> "黄晓东".equals(detail.getBinding().tvCustomerName.getText().toString()));
        // The address before the edit, read from the list's data, so the change can later be seen
        // there too.
        assertEquals("深圳市南山区桃园路3号", listed(list, "C1018").getAddress());
        detail.getBinding().btnEdit.performClick();
        CustomerEditActivity edit = screens.next(detail, CustomerEditActivity.class);
        assertEquals("黄晓东", edit.getBinding().tvCustomerName.getText().toString());
        assertEquals("13912340018", edit.getBinding().cdtvPhoneNumber.getContentText());

        // The certificate field is titled by the customer's certificate type (身份证), the address by the layout.
        input(edit.getBinding().customerEditInfo.cetvCertificateNumber, "");
        input(edit.getBinding().customerEditInfo.cetvAddress, "");
        // With both fields empty only the certificate message shows, so it is checked before the
        // address.
        edit.getBinding().btnBottom.performClick();
        assertEquals("身份证不能为空", ShadowToast.getTextOfLatestToast());
        input(edit.getBinding().customerEditInfo.cetvCertificateNumber, "440301199609090122");
        edit.getBinding().btnBottom.performClick();
        assertEquals("联系地址不能为空", ShadowToast.getTextOfLatestToast());
        input(edit.getBinding().customerEditInfo.cetvAddress, "深圳市南山区桃园路5号");
        // The memo is optional; it is set here to check it is saved along with the address.
        input(edit.getBinding().customerEditInfo.cetvMemo, "改过地址");
        edit.getBinding().btnBottom.performClick();
        StandIn.await(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // After the edit closes, the open detail and the list both reload and show the new address
        // and memo.
        StandIn.await(() -> "深圳市南山区桃园路5号".equals(detail.getBinding().cdtvAddress.getContentText()));
        assertEquals("改过地址", detail.getBinding().cdtvMemo.getContentText());
        assertEquals("黄晓东", detail.getBinding().tvCustomerName.getText().toString());
        StandIn.await(() -> listed(list, "C1018") != null && "深圳市南山区桃园路5号".equals(listed(list, "C1018").getAddress()));
        assertEquals("改过地址", listed(list, "C1018").getMemo());
    }

    @Test
    public void pickerLoadsOnOpenAndAPickPostsTheCustomerAndCloses() {
        Activity host = screens.start(CustomerListActivity.class);
        // start takes the host activity, which launches the picker.
        CustomerSelectActivity.start(host);
        CustomerSelectActivity select = screens.next(host, CustomerSelectActivity.class);
        // With nothing typed, the picker loads all of the tenant's customers on open.
        StandIn.await(() -> select.mAdapter.getItemCount() == customersOf("HC001").size());

        enter(select.getBinding().etSearch, "腾达物流");
        StandIn.await(() -> select.mAdapter.getItemCount() == 1);
        // Picking a row finishes the picker and posts CustomerSelectEvent as the latest event,
        // carrying C1002.
        tap(select.getBinding().lvSearchList, "深圳市腾达物流有限公司");
        assertTrue(select.isFinishing());
        assertEquals("CustomerSelectEvent", screens.posted().get(screens.posted().size() - 1).getEvent());
        assertEquals("C1002", screens.<CustomerListResp>lastPosted("CustomerSelectEvent").getPartyId());
    }

    @Test
    public void listAndDetailLoadFailuresToastTheMappedMessage() throws Exception {
        // A list is opened first while requests succeed, to capture a real partyId for the detail
        // opened later.
        CustomerListActivity open = screens.start(CustomerListActivity.class);
        loaded(open);
        String partyId = fragment(open).getMAdapter().getMData().get(0).getPartyId();
        // Requests made inside the block are expected to fail, leaving an empty list and the
        // 网络连接异常 toast.
        StandIn.whileReplaced(null, () -> {
            CustomerListActivity list = screens.start(CustomerListActivity.class);
            ByRecyclerView rows = loaded(list);
            assertEquals(0, rows.getAdapter().getItemCount());
            assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
            // Reset so the detail's toast is not mistaken for the list's identical one.
            ShadowToast.reset();
            openDetail(open, partyId);
            StandIn.await(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    // --- helpers: the user's taps and typing, the host's layout --------------------------------

    private static CustomerListFragment fragment(CustomerListActivity activity) {
        // The list activity's only fragment is taken as the first in its manager.
        return (CustomerListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static ByRecyclerView loaded(CustomerListActivity activity) {
        ByRecyclerView list = fragment(activity).getBinding().list;
        // Waits for the refresh to end, then lays out the window so rows have views to find and
        // tap.
        StandIn.await(() -> !list.isRefreshing());
        ViewDriver.layout(activity.getWindow().getDecorView());
        return list;
    }

    /** Taps the customer's row in the list, loading further pages until it shows, and opens the detail the row starts. */
    private CustomerDetailActivity openDetail(CustomerListActivity list, String partyId) {
        ByRecyclerView rows = loaded(list);
        // loadUntil yields the matching customer's position and row turns it into the view to
        // click; loaded runs first so that view is laid out.
        HandOverScreens.row(rows, HandOverScreens.loadUntil(fragment(list), customer -> partyId.equals(customer.getPartyId()))).performClick();
        return screens.next(list, CustomerDetailActivity.class);
    }

    /** The customer as the list holds it now, or null. */
    private static CustomerListResp listed(CustomerListActivity list, String partyId) {
        // Scans only the adapter's current data, so a customer on a page not yet loaded gives
        // null.
        for (CustomerListResp customer : fragment(list).getMAdapter().getMData()) {
            if (partyId.equals(customer.getPartyId())) {
                return customer;
            }
        }
        return null;
    }

    private static List<JsonObject> customersOf(String tenant) {
        ApiServer server = StandIn.server();
        List<JsonObject> rows = new ArrayList<>();
        // Scanned while holding the server's monitor, the same lock other code can take while
        // changing it.
        synchronized (server) {
            for (JsonObject row : server.collection("customers")) {
                // Rows are matched on tenantFlag and copied into a new list.
                if (tenant.equals(row.get("tenantFlag").getAsString())) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * Sets the text of the inner et_common_edit_input, where typing would land, instead of the
     * wrapper view.
     */
    private static void input(CommonEditTextView field, String text) {
        ((EditText) field.findViewById(R.id.et_common_edit_input)).setText(text);
    }

    private static String title(CommonDetailTextView view) {
        // The title is taken from the view's first child, cast to a TextView.
        return ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
    }

}
