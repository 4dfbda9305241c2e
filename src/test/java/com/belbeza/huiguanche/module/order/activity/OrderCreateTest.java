/*
 * Drives order creation end to end through its real screens. The shared firstStep fills step one
 * by pressing the bottom button after each field and checking the toast that names the next
 * missing field. Tests then go on into step two, the review step and the success screen. The
 * receivable editor is started for result, so editor() records the request intent and save()
 * delivers the editor's result back to step two under that same request. Each editor() call must
 * be followed by its own save() before the next one. Results are checked both on screen and in the
 * order the server stored.
 */
package com.belbeza.huiguanche.module.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.OrderReceivableBean;
import com.belbeza.huiguanche.bean.request.OrderCreateReq;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.databinding.ItemOrderReceivableListBinding;
import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;
import testsupport.ViewDriver;

import static testsupport.ViewDriver.click;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.dialogClick;
import static testsupport.ViewDriver.enter;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.pickDate;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.popup;
import static com.belbeza.huiguanche.module.order.activity.OrderTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an order in three steps, its receivables, the success screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderCreateTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own rule, which
     * supplies start and next for launching screens and following the screen one opens.
     */
    @Rule
    public final OrderTestSupport app = new OrderTestSupport();

    /**
     * Presses step one's bottom button and asserts the latest toast, so each call shows which
     * check fires first with the fields filled so far.
     */
    private static void next(OrderCreateFirstActivity activity, String toast) {
        activity.getBinding().btnBottom.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Step 1 filled in the order of its checks, as the order list's add button opens it. */
    private OrderCreateFirstActivity firstStep() {
        OrderListActivity list = app.start(OrderListActivity.class);
        list.getBinding().fab.performClick();
        OrderCreateFirstActivity activity = app.next(list, OrderCreateFirstActivity.class);
        ActivityOrderCreateFirstBinding view = activity.getBinding();
        // The sequence of next() calls pins the check order: type, delivery status, vehicle,
        // customer, start date, payment day.
        next(activity, "请选择订单类型");
        view.cecvOrderType.performClick();
        click(popup(), "短租");
        next(activity, "请选择是否已交车");
        view.cecvDeliveryStatus.performClick();
        click(popup(), "是");
        // A vehicle is demanded only after 是 is chosen; the next two lines switch back to 否 so the
        // flow goes on without a vehicle, and the order is created as not delivered.
        next(activity, "请选择车辆");
        view.cecvDeliveryStatus.performClick();
        click(popup(), "否");
        next(activity, "请选择客户");

        view.cecvCustomer.performClick();
        CustomerSelectActivity customers = app.next(activity, CustomerSelectActivity.class);
        enter(customers.getBinding().etSearch, "周婷");
        // Search results arrive asynchronously, so the row is clicked only after exactly one match
        // is listed.
        StandIn.await(() -> customers.getMAdapter().getItemCount() == 1);
        row(customers.getBinding().lvSearchList, 0).performClick();
        // Picking a row returns to step one and fills the customer field with the chosen name.
        assertEquals("周婷", view.cecvCustomer.getContentText());
        next(activity, "请选择租赁计租日期");

        // A term needs the start date; then the server gives the end date.
        view.tvMonth3.performClick();
        // Pressing a term before any start date only repeats the start-date toast and sets no end
        // date.
        assertEquals("请选择租赁计租日期", ShadowToast.getTextOfLatestToast());
        view.cecvOrderStartDate.performClick();
        pickDate(2025, 1, 15);
        assertEquals("2025-01-15", view.cecvOrderStartDate.getContentText());
        view.tvMonth3.performClick();
        // A three-month term ends the day before the same day of the month three months later; the
        // value comes back asynchronously, hence the wait.
        StandIn.await(() -> "2025-04-14".equals(view.cecvOrderEndDate.getContentText()));
        // A later term button overrides the earlier one, so the order keeps the twelve-month end
        // date, which the review step shows in the second test.
        view.tvMonth12.performClick();
        StandIn.await(() -> "2026-01-14".equals(view.cecvOrderEndDate.getContentText()));
        // The payment day is the last missing-field check exercised; the manager and memo are
        // filled without another next() call.
        next(activity, "请选择订单缴款日");
        view.cecvPaymentDay.performClick();
        click(popup(), "5日");

        view.cecvBusinessManager.performClick();
        SelectBusinessManagerActivity managers = app.next(activity, SelectBusinessManagerActivity.class);
        enter(managers.getBinding().etSearch, "zhangwei");
        StandIn.await(() -> managers.getMAdapter().getItemCount() == 1);
        row(managers.getBinding().lvSearchList, 0).performClick();
        // Choosing a manager reveals the manager block and shows the department line with its
        // fixed prefix.
        assertEquals(View.VISIBLE, view.llBusinessManager.getVisibility());
        assertEquals("所属部门：业务一部", view.tvBusinessManagerDepartment.getText().toString());
        // The memo is set directly on the input view; the second test reads it back from the
        // request.
        view.cetvMemo.setInputStr("三个月短租");
        // Returns without pressing next, so each test decides how step two is entered.
        return activity;
    }

    /** Opens the receivable editor as step 2 (or a row's edit button) asks for it. */
    private OrderReceivableEditActivity editor(Activity from) {
        // Reads the intent that step two started for result. It is kept in editorRequest so save()
        // can answer that same request, and every call overwrites it.
        editorRequest = shadowOf(from).getNextStartedActivityForResult().intent;
        // The editor is launched by hand with that intent, after passing it through
        // OrderTestSupport.parcelled.
        return app.start(OrderReceivableEditActivity.class, OrderTestSupport.parcelled(editorRequest));
    }

    /**
     * Set by editor() and read by save(). Only the latest request is held, so editor and save
     * calls must alternate.
     */
    private Intent editorRequest;

    /** Saves the editor and hands its result back to step 2, as the system does. */
    private void save(OrderCreateSecondActivity second, OrderReceivableEditActivity editor) {
        // A successful save finishes the editor; a failed check would leave it open and fail the
        // next assertion.
        editor.getBinding().btnBottom.performClick();
        assertTrue(editor.isFinishing());
        // Delivers the editor's result code and result intent to step two under the original
        // request; this is what makes step two add or replace the row.
        shadowOf(second).receiveResult(editorRequest, shadowOf(editor).getResultCode(),
                OrderTestSupport.parcelled(shadowOf(editor).getResultIntent()));
    }

    /**
     * Presses save expecting a check's toast. The editor stays open, so later fields can be filled
     * on the same instance.
     */
    private static void saveFails(OrderReceivableEditActivity editor, String toast) {
        editor.getBinding().btnBottom.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReceivablesAreAddedEditedAndDeletedWithTheEditorsChecks() {
        // Step 2 as step 1's next button opens it: the periods run from 2025-01-15 to 2026-01-14.
        OrderCreateFirstActivity first = firstStep();
        // Step two opens only because firstStep left every checked field filled.
        first.getBinding().btnBottom.performClick();
        OrderCreateSecondActivity second = app.next(first, OrderCreateSecondActivity.class);

        // A rental: type, amount, pay type; the periods come from the server.
        second.getBinding().rlAddReceivable.performClick();
        OrderReceivableEditActivity rental = editor(second);
        ActivityOrderReceivableEditBinding view = rental.getBinding();
        // The editor checks, in order: receivable type, amount, pay type.
        saveFails(rental, "收款类型不能为空");
        view.cecvReceivablesType.performClick();
        click(popup(), "租金");
        saveFails(rental, "金额不能为空");
        view.cetvAmount.setInputStr("3500");
        saveFails(rental, "支付方式不能为空");
        view.cecvPayType.performClick();
        click(popup(), "季付(自然季)");
        // The accounting period comes from the twelve-month term. With natural quarters it spans a
        // partial first quarter, three full ones and a partial last one, which makes 5.
        StandIn.await(() -> "5".equals(view.cdtvAccountingPeriod.getContentText()));
        save(second, rental);
        assertEquals(1, second.mAdapter.getItemCount());

        // With a rental in the list, the next one cannot be a rental; a deposit is paid once.
        second.getBinding().rlAddReceivable.performClick();
        OrderReceivableEditActivity deposit = editor(second);
        deposit.getBinding().cecvReceivablesType.performClick();
        View types = popup();
        // Once a rental is in the list, the type popup no longer offers one, so find returns null
        // for it.
        assertEquals(null, ViewDriver.find(types, "租金"));
        click(types, "押金");
        // Choosing a deposit fixes the pay type to one-time and shows the first collection date,
        // which then becomes required.
        assertEquals("一次性", deposit.getBinding().cecvPayType.getContentText());
        assertEquals(View.VISIBLE, deposit.getBinding().rlFirstCollectionDate.getVisibility());
        deposit.getBinding().cetvAmount.setInputStr("5000");
        saveFails(deposit, "付款截止日期不能为空");
        deposit.getBinding().cecvFirstCollectionDate.performClick();
        pickDate(2025, 1, 15);
        save(second, deposit);
        assertEquals(2, second.mAdapter.getItemCount());

        // A row's edit opens the editor on it; its delete removes it.
        ItemOrderReceivableListBinding row = ItemOrderReceivableListBinding.bind(row(second.getBinding().rvReceivableList, 1));
        // Row 1 is the deposit, because it was added second.
        assertEquals("收款类型:押金", row.tvReceivablesType.getText().toString());
        row.btnEdit.performClick();
        OrderReceivableEditActivity edit = editor(second);
        // The editor opened from a row is prefilled with that row's amount.
        assertEquals("5000", edit.getBinding().cetvAmount.getInputStr());
        edit.getBinding().cetvAmount.setInputStr("6000");
        save(second, edit);
        // Saving an edited row replaces it at the same position instead of appending, so index 1
        // holds the new amount.
        assertEquals("6000", ((OrderReceivableBean) second.mAdapter.getMData().get(1)).getAmount());
        // Deleting row 0, the rental, shifts the deposit to index 0.
        ItemOrderReceivableListBinding.bind(row(second.getBinding().rvReceivableList, 0)).btnDelete.performClick();
        assertEquals(1, second.mAdapter.getItemCount());
        assertEquals("DEPOSIT", ((OrderReceivableBean) second.mAdapter.getMData().get(0)).getReceivablesType());
    }

    @Test
    public void theStepsCreateTheOrderWhichTheSuccessScreenExecutesAndShows() {
        OrderCreateFirstActivity first = firstStep();
        // An attachment: a file from the system's document picker, uploaded.
        first.getBinding().csuavAccessory.findViewById(R.id.ll_add_accessory).performClick();
        click(popup(), "从文件选择");
        // OrderTestSupport.hostHandsBackFile supplies the picked file's name and bytes to step one
        // as the picker's result.
        OrderTestSupport.hostHandsBackFile(first, "租赁合同.pdf", "租赁合同".getBytes());
        // The accessory list grows only after the asynchronous upload completes.
        StandIn.await(() -> first.getBinding().csuavAccessory.getAccessoryList().size() == 1);
        first.getBinding().btnBottom.performClick();
        OrderCreateSecondActivity second = app.next(first, OrderCreateSecondActivity.class);
        // Step two's req holds step one's choices as codes: 短租 becomes SHORT_RENT, 否 becomes "0",
        // the start date gains a midnight time, and 5日 becomes "5".
        OrderCreateReq request = second.req;
        assertEquals("SHORT_RENT", request.getOrderType());
        assertEquals("0", request.getDeliveryStatus());
        assertEquals("2025-01-15 00:00:00", request.getOrderStartDate());
        assertEquals("5", request.getPaymentDay());
        assertEquals("HC001-0002", request.getBusinessManagerId());
        assertEquals("三个月短租", request.getMemo());
        second.getBinding().rlAddReceivable.performClick();
        OrderReceivableEditActivity deposit = editor(second);
        deposit.getBinding().cecvReceivablesType.performClick();
        click(popup(), "押金");
        deposit.getBinding().cetvAmount.setInputStr("5000");
        deposit.getBinding().cecvFirstCollectionDate.performClick();
        pickDate(2025, 1, 15);
        save(second, deposit);
        // Step two's right bottom button moves on to the review step; the deposit alone is the
        // receivable list.
        second.getBinding().btnBottomRight.performClick();
        OrderCreateFinallyActivity last = app.next(second, OrderCreateFinallyActivity.class);
        // The review shows display labels again, plus the end date from the last term button
        // pressed in firstStep.
        assertEquals("短租", last.getBinding().cdtvOrderType.getContentText());
        assertEquals("否", last.getBinding().cdtvDeliveryStatus.getContentText());
        assertEquals("周婷", last.getBinding().cdtvCustomerName.getContentText());
        assertEquals("2026-01-14", last.getBinding().cdtvOrderEndDate.getContentText());
        assertEquals("zhangwei/13800000002", last.getBinding().cdtvBusinessManager.getContentText());
        assertEquals(1, last.receivableAdapter.getItemCount());

        last.getBinding().btnBottomRight.performClick();
        // Submission happens only after the confirmation dialog is accepted.
        dialogClick("确定提交");
        StandIn.await(last::isFinishing);
        // A successful creation finishes all three steps, so going back does not reenter the flow.
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        OrderCreateSuccessActivity success = app.next(last, OrderCreateSuccessActivity.class);
        // The success screen gets the created order number as the orderNo extra, which is used
        // below to read the order back from the server.
        String orderNo = success.getIntent().getStringExtra("orderNo");
        JsonObject order = OrderTestSupport.order(orderNo);
        assertEquals("TO_SUBMIT", order.get("orderStatus").getAsString());
        assertEquals("周婷", order.get("customerName").getAsString());
        // The uploaded attachment is stored as an http address, not as the local file.
        assertTrue(order.getAsJsonArray("accessory").get(0).getAsJsonObject().get("dataImg").getAsString().startsWith("http"));
        assertEquals("DEPOSIT", order.getAsJsonArray("orderReceivables").get(0).getAsJsonObject()
                .get("receivablesType").getAsString());

        // Back starts the home screen; the next lines still use the same success screen to execute
        // the order.
        success.getBinding().btnBack.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        success.getBinding().btnOrderImplement.performClick();
        StandIn.await(success::isFinishing);
        assertEquals("订单执行成功", ShadowToast.getTextOfLatestToast());
        // Executing from the success screen moves the stored order from TO_SUBMIT to TO_DELIVERY.
        assertEquals("TO_DELIVERY", OrderTestSupport.status(orderNo));

        // The new order shows in its detail, as 查看订单 opens it.
        OrderCreateSuccessActivity again = app.start(OrderCreateSuccessActivity.class, success.getIntent());
        // A fresh success screen is started with the same intent because the first one has
        // finished.
        again.getBinding().btnOrder.performClick();
        OrderDetailActivity detail = app.next(again, OrderDetailActivity.class);
        // The status label fills once the detail loads; 待交车 matches the TO_DELIVERY status set
        // above.
        StandIn.await(() -> "待交车".equals(detail.getBinding().tvStatus.getText().toString()));
        assertEquals("周婷", detail.getBinding().cdtvCustomerName.getContentText());
    }

    @Test
    public void aRefusedCreationShowsTheServersMessageAndTheLastStepStays() {
        // The end date picked by hand before the start date: the app sends it, the server refuses.
        OrderCreateFirstActivity first = firstStep();
        // The hand-picked end date overrides the term-derived one and lies before the start date,
        // and step one lets it through.
        first.getBinding().cecvOrderEndDate.performClick();
        pickDate(2025, 1, 10);
        first.getBinding().btnBottom.performClick();
        OrderCreateSecondActivity second = app.next(first, OrderCreateSecondActivity.class);
        // No receivable is added, yet step two still lets the flow reach the review step.
        second.getBinding().btnBottomRight.performClick();
        OrderCreateFinallyActivity last = app.next(second, OrderCreateFinallyActivity.class);
        last.getBinding().btnBottomRight.performClick();
        dialogClick("确定提交");
        // The server's refusal text is shown as a toast.
        StandIn.await(() -> "还车日期不能早于租赁计租日期".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal nothing finishes and no success screen starts, so the steps stay open for
        // correction.
        assertFalse(last.isFinishing());
        assertFalse(first.isFinishing());
        assertNull(shadowOf(last).getNextStartedActivity());
    }
}
