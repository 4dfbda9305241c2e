/*
 * Opens bills from the open tab of the bill list and checks their detail, record lists, voiding
 * and adjusting. The detail's operation list leads, by row, to adjustments, payments and the
 * operation log. Voiding is confirmed in a dialog and must change the detail, the stored status
 * and the open tab. An adjustment is checked field by field, then moves the receivable and appears
 * in the adjustment records. The last test shows a picture removed after a failed check is not
 * sent with the adjustment.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.databinding.ActivityBillDetailBinding;
import com.belbeza.huiguanche.module.common.activity.CommonOperateInfoActivity;

import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.bill.BillListFragment;
import testsupport.StandIn;

import static com.belbeza.huiguanche.module.bill.activity.BillScreens.bill;
import static testsupport.ViewDriver.click;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.laidOut;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.row;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bill detail, its records and voiding it; adjusting it. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailTest {
    /**
     * Gives screen starting, hand-over between screens and the album and bill helpers.
     */
    @Rule
    public final BillScreens screens = new BillScreens();

    /** The open bill's detail, opened by its row in the list's first tab (the open bills). */
    private BillDetailActivity detail(String billCode) {
        return screens.detail(screens.start(BillListActivity.class), billCode);
    }

    @Test
    public void theDetailShowsTheBillAndLeadsToItsRecords() {
        BillDetailActivity detail = detail("AB20241001");
        ActivityBillDetailBinding b = detail.getBinding();
        assertEquals("待核销", b.tvStatus.getText().toString());
        // The figures come from the stored bill AB20241001, whose adjustment total is shown as
        // 200.00.
        assertEquals("待收金额:3700.00", b.tvNotReceivedAmount.getText().toString());
        assertEquals("3700.00", b.cdtvReceivableAmount.getContentText());
        assertEquals("200.00", b.cdtvAdjustAmount.getContentText());
        // The overdue tag is shown with its day count.
        assertEquals("逾期40天", b.tvTagOverdue.getText().toString());
        assertEquals(View.VISIBLE, b.tvTagOverdue.getVisibility());
        assertEquals("租金", b.tvTagReceivablesType.getText().toString());
        assertEquals("第2期/共12期", b.tvTagPeriod.getText().toString());
        assertEquals("个人", b.cdtvCustomerType.getContentText());
        assertEquals(View.VISIBLE, b.rlBottom.getVisibility());

        // The copy button puts the bill code on the clipboard as the first item of the primary
        // clip.
        b.btnCopyBillCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB20241001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the customer phone starts a dial intent with a tel: URI, not a direct call.
        click(b.cdtvCustomerTel, "13912340003");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340003", dial.getData().toString());

        // Operation row 0 leads to the adjustment records.
        row(b.listBillOperate, 0).performClick();
        BillDetailAdjustListActivity adjusts = screens.next(detail, BillDetailAdjustListActivity.class);
        StandIn.await(() -> adjusts.mAdapter.getItemCount() > 0);
        View newest = row(adjusts.getBinding().rlList, 0);
        // Records list newest first, so row 0 is the latest adjustment, -100.00, against a
        // receivable of 3700.00.
        assertEquals("-100.00", text(newest, R.id.tv_adjust_amount));
        assertEquals("3700.00", content(newest, R.id.cdtv_receivable_bill_amount));

        // Row 1 leads to payments; this bill has none, so the empty view shows.
        row(b.listBillOperate, 1).performClick();
        BillDetailPayListActivity pays = screens.next(detail, BillDetailPayListActivity.class);
        StandIn.await(() -> pays.getBinding().listNull.rlNull.getVisibility() == View.VISIBLE);
        assertEquals(0, pays.mAdapter.getItemCount());

        // Row 2 starts the common operation log screen.
        row(b.listBillOperate, 2).performClick();
        assertEquals(CommonOperateInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePaymentRecordsShowAmountStatusOperatorAndTime() {
        BillDetailActivity detail = detail("AB20241002");
        row(detail.getBinding().listBillOperate, 1).performClick();
        BillDetailPayListActivity pays = screens.next(detail, BillDetailPayListActivity.class);
        // Bill AB20241002 has two payments, the first cancelled and the second waiting.
        StandIn.await(() -> pays.mAdapter.getItemCount() == 2);
        View first = row(pays.getBinding().rlList, 0);
        assertEquals("核销金额:300.00", text(first, R.id.tv_verification_Amount));
        assertEquals("已取消", text(first, R.id.tv_status));
        assertEquals("待确认", text(row(pays.getBinding().rlList, 1), R.id.tv_status));
        assertEquals("admin", content(first, R.id.cdtv_create_operator_name));
        // The creation time has the yyyy-MM-dd HH:mm:ss form.
        assertTrue(content(first, R.id.cdtv_gmt_create).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void voidingABillChangesItsStatusAndRefreshesTheList() {
        BillListActivity list = screens.start(BillListActivity.class);
        // The open tab is held so its refresh after voiding can be checked.
        BillListFragment open = (BillListFragment) list.getSupportFragmentManager().getFragments().get(0);
        BillDetailActivity detail = screens.detail(list, "AB20241014");
        // The title's right view opens the menu holding the void action.
        detail.getBinding().title.getRightView().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(laidOut(menu.getContentView()), "作废账单");
        CommonAlertDialog confirm = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定作废当前应收账单？", confirm.getBinding().tvTitle.getText().toString());
        // In this dialog the left button confirms.
        confirm.getBinding().tvLeft.performClick();

        // The toast and the status change arrive after the void request answers, so both are
        // awaited.
        BillScreens.awaitToast("订单已作废");
        StandIn.await(() -> "已作废".equals(detail.getBinding().tvStatus.getText().toString()));
        // Once voided the label switches to the receivable amount, the whole 4500.00, and the
        // bottom buttons hide.
        assertEquals("应收金额:4500.00", detail.getBinding().tvNotReceivedAmount.getText().toString());
        assertEquals(View.GONE, detail.getBinding().rlBottom.getVisibility());
        // The stored bill's status becomes "-1".
        assertEquals("-1", text(bill("AB20241014"), "status"));
        // The open tab reloads, and the bill must no longer be among its rows.
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0 && !shows(open, "AB20241014"));
    }

    @Test
    public void anAdjustmentIsCheckedThenMovesTheReceivableAndShowsInTheRecords() {
        BillDetailActivity detail = detail("AB20241013");
        // The bottom left button opens the adjustment screen for this bill.
        detail.getBinding().btnBottomLeft.performClick();
        BillAdjustActivity adjust = screens.next(detail, BillAdjustActivity.class);
        // Bill AB20241013 has 3200.00 still to receive.
        assertEquals("待收金额:3200.00", adjust.getBinding().tvNotReceivedAmount.getText().toString());

        // The adjustment type is checked first, then the amount.
        adjust.getBinding().btnBottom.performClick();
        assertEquals("请选择调整类型", ShadowToast.getTextOfLatestToast());
        adjust.getBinding().cecvAdjustType.performClick();
        click(laidOut(adjust.adjustTypePopupWindow.getContentView()), "调减");
        // Choosing a decrease shows the extra hint.
        assertEquals(View.VISIBLE, adjust.getBinding().tvAdjust.getVisibility());
        adjust.getBinding().btnBottom.performClick();
        assertEquals("调整金额不能为空", ShadowToast.getTextOfLatestToast());

        adjust.getBinding().cetvAdjustAmount.setInputStr("5000");
        adjust.getBinding().cetvAdjustReason.setInputStr("租金减免");
        adjust.getBinding().btnBottom.performClick();
        // A decrease of 5000 is more than the 3200 still due; the toast comes asynchronously and
        // the screen stays open.
        BillScreens.awaitToast("调减金额不能超过待收金额");
        assertFalse(adjust.isFinishing());

        // 200 is within the 3200 still due.
        adjust.getBinding().cetvAdjustAmount.setInputStr("200");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted, the grid's first tile opens the album, answered by
        // pickPictureInAlbum.
        row(adjust.getBinding().csupvPic.findViewById(R.id.rv_pic), 0).findViewById(R.id.iv_pic).performClick();
        screens.pickPictureInAlbum(adjust);
        StandIn.await(() -> adjust.getBinding().csupvPic.getPicList().size() == 1);
        adjust.getBinding().btnBottom.performClick();
        StandIn.await(adjust::isFinishing);
        // The detail reloads after the adjustment: 3200.00 − 200.00 = 3000.00, with the adjustment
        // shown as -200.00.
        StandIn.await(() -> "待收金额:3000.00".equals(detail.getBinding().tvNotReceivedAmount.getText().toString()));
        assertEquals("3000.00", detail.getBinding().cdtvReceivableAmount.getContentText());
        assertEquals("-200.00", detail.getBinding().cdtvAdjustAmount.getContentText());

        row(detail.getBinding().listBillOperate, 0).performClick();
        BillDetailAdjustListActivity adjusts = screens.next(detail, BillDetailAdjustListActivity.class);
        StandIn.await(() -> adjusts.mAdapter.getItemCount() > 0);
        View newest = row(adjusts.getBinding().rlList, 0);
        assertEquals("-200.00", text(newest, R.id.tv_adjust_amount));
        assertEquals("租金减免", content(newest, R.id.cdtv_adjust_reason));
        // The new record carries the picture attached on the adjustment screen.
        assertEquals("调账附件", adjusts.getMAdapter().getMData().get(0).getAccessory().get(0).getImgName());
    }

    @Test
    public void aPictureRemovedAfterAFailedCheckIsNotSubmitted() {
        BillDetailActivity detail = detail("AB20241013");
        detail.getBinding().btnBottomLeft.performClick();
        BillAdjustActivity adjust = screens.next(detail, BillAdjustActivity.class);
        RecyclerView pictures = adjust.getBinding().csupvPic.findViewById(R.id.rv_pic);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(pictures, 0).findViewById(R.id.iv_pic).performClick();
        screens.pickPictureInAlbum(adjust);
        StandIn.await(() -> adjust.getBinding().csupvPic.getPicList().size() == 1);
        // The first submit stops at the type check, after the picture was already added.
        adjust.getBinding().btnBottom.performClick();
        assertEquals("请选择调整类型", ShadowToast.getTextOfLatestToast());

        // Removing the picture before the next submit must leave it out of what is sent.
        row(pictures, 0).findViewById(R.id.iv_remove).performClick();
        adjust.getBinding().cecvAdjustType.performClick();
        click(laidOut(adjust.adjustTypePopupWindow.getContentView()), "调减");
        adjust.getBinding().cetvAdjustAmount.setInputStr("200");
        adjust.getBinding().cetvAdjustReason.setInputStr("租金减免");
        adjust.getBinding().btnBottom.performClick();
        StandIn.await(adjust::isFinishing);
        // The last stored adjustment is the one just submitted, and its accessory array must be
        // empty.
        List<JsonObject> adjusts = StandIn.server().collection("billAdjusts");
        JsonObject stored = adjusts.get(adjusts.size() - 1);
        assertEquals(0, stored.getAsJsonArray("accessory").size());
    }

    /**
     * Reads the content text of a CommonDetailTextView inside a record row.
     */
    private static String content(View row, int id) {
        return ((CommonDetailTextView) row.findViewById(id)).getContentText();
    }

    /**
     * True when any row loaded in the tab's adapter has this bill code.
     */
    private static boolean shows(BillListFragment tab, String billCode) {
        return tab.getMAdapter().getMData().stream().anyMatch(bill -> billCode.equals(bill.getBillCode()));
    }
}
