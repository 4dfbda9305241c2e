/*
 * Fills the receivable bill form step by step, first hitting each validation toast in the order
 * the form checks its fields. Customer and order are picked on their own screens, type and due
 * date from popups, and a file is attached through the file picker. After confirming, the stored
 * bill and the success screen's extras are checked, and the new bill must head the open bills tab.
 * A second test starts the success screen directly and follows its three exits: QR code screen,
 * WeChat share and home.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.view.View;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.response.BillListResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityBillCreateBinding;
import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bill.BillListFragment;
import testsupport.StandIn;

import static com.belbeza.huiguanche.module.bill.activity.BillScreens.bill;
import static testsupport.ViewDriver.click;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.laidOut;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a receivable bill, and its success screen. */
@RunWith(RobolectricTestRunner.class)
public class BillCreateTest {
    /**
     * Starts screens, follows the ones they open and exposes the bill helpers used below.
     */
    @Rule
    public final BillScreens screens = new BillScreens();

    @Test
    public void aBillForACustomersOrderIsCheckedConfirmedAndShowsInTheList() {
        BillCreateActivity create = screens.start(BillCreateActivity.class);
        ActivityBillCreateBinding b = create.getBinding();
        // Submitting an empty form reports the customer first.
        b.btnBottom.performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        // The plate picker also refuses to open until a customer is chosen.
        b.selectVehicleByOrder.cecvPlateNumber.performClick();
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());

        b.cecvCustomer.performClick();
        CustomerSelectActivity customers = screens.next(create, CustomerSelectActivity.class);
        // The customer list loads asynchronously, so its rows are awaited before clicking one by
        // its text.
        StandIn.await(() -> customers.getMAdapter().getItemCount() > 0);
        click(laidOut(customers.getBinding().lvSearchList), "深圳市腾达物流有限公司");
        assertEquals("深圳市腾达物流有限公司", b.cecvCustomer.getContentText());

        b.selectVehicleByOrder.cecvPlateNumber.performClick();
        VehicleSelectByOrderActivity orders = screens.next(create, VehicleSelectByOrderActivity.class);
        StandIn.await(() -> orders.mAdapter.getItemCount() > 0);
        // This customer has exactly one order, shown with plate 粤B23456.
        assertEquals(1, orders.mAdapter.getItemCount());
        click(laidOut(orders.getBinding().lvSearchList), "粤B23456");
        // Picking the order reveals its info block with the order number.
        assertEquals(View.VISIBLE, b.selectVehicleByOrder.llInfo.getVisibility());
        assertEquals("订单号:DD202403011020", b.selectVehicleByOrder.tvOrderNum.getText().toString());

        // With customer and order set, the next missing field is the receivable type, then the
        // amount.
        b.btnBottom.performClick();
        assertEquals("请选择收款类型", ShadowToast.getTextOfLatestToast());
        b.cecvReceivablesType.performClick();
        click(laidOut(create.typePopup.getContentView()), "押金");
        b.btnBottom.performClick();
        assertEquals("请填写收款金额", ShadowToast.getTextOfLatestToast());
        b.cetvBillAmount.setInputStr("1800");
        b.cecvPayEndDate.performClick();
        // Confirming the date popup without changing it keeps its initial date, so only the
        // yyyy-MM-dd shape is checked.
        click(laidOut(create.datePopup.getContentView()), "确定");
        assertTrue(b.cecvPayEndDate.getContentText().matches("\\d{4}-\\d\\d-\\d\\d"));
        b.cetvMemo.setInputStr("押金补收");
        b.csuavAccessory.findViewById(R.id.ll_add_accessory).performClick();
        // The attachment sheet's file row starts the document picker, answered by
        // hostHandsBackFile.
        click(laidOut(shadowOf(create.getApplication()).getLatestPopupWindow().getContentView()), "从文件选择");
        BillScreens.hostHandsBackFile(create, "contract.pdf", "%PDF-1.4 押金协议".getBytes());
        // The file is uploaded asynchronously, so the list count is awaited.
        StandIn.await(() -> b.csuavAccessory.getAccessoryList().size() == 1);

        b.btnBottom.performClick();
        // A complete form asks for confirmation in a dialog instead of submitting at once.
        CommonAlertDialog confirm = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定新建应收账单？", confirm.getBinding().tvTitle.getText().toString());
        confirm.getBinding().tvRight.performClick();
        // The create screen finishes once the bill is saved and then starts the success screen.
        StandIn.await(create::isFinishing);
        BillCreateSuccessActivity success = screens.next(create, BillCreateSuccessActivity.class);
        String billNo = success.getIntent().getStringExtra("billNo");
        // The success screen gets the amount as typed, "1800", while the stored bill keeps
        // "1800.00".
        assertEquals("1800", success.getIntent().getStringExtra("payAmount"));
        JsonObject created = bill(billNo);
        // A new bill is stored with status "1", type DEPOSIT and its whole amount not yet
        // received.
        assertEquals("1", text(created, "status"));
        assertEquals("DEPOSIT", text(created, "receivablesType"));
        assertEquals("1800.00", text(created, "notReceivedAmount"));
        assertEquals("DD202403011020", text(created, "orderNo"));
        assertEquals("粤B23456", text(created, "carPlateNumber"));
        // The stored attachment keeps the name from the view's list.
        assertEquals(b.csuavAccessory.getAccessoryList().get(0).getImgName(),
                created.getAsJsonArray("accessory").get(0).getAsJsonObject().get("imgName").getAsString());

        BillListActivity list = screens.start(BillListActivity.class);
        BillListFragment open = (BillListFragment) list.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> open.getMAdapter().getItemCount() > 0);
        BillListResp first = open.getMAdapter().getMData().get(0);
        // The newest bill heads the open bills tab.
        assertEquals(billNo, first.getBillCode());
        assertEquals("深圳市腾达物流有限公司", first.getCustomerName());
    }

    @Test
    public void theSuccessScreenCollectsByQrCodeOrWechatOrGoesHome() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                BillCreateSuccessActivity.class);
        intent.putExtra("billNo", "AB20241011");
        intent.putExtra("payAmount", "1200.00");
        // The success screen only needs the bill number and amount extras, so it is started
        // directly.
        BillCreateSuccessActivity success = screens.start(BillCreateSuccessActivity.class, intent);

        success.getBinding().btnPayQrcode.performClick();
        // The QR code screen starts only after an asynchronous step, so its start is awaited.
        StandIn.await(() -> shadowOf(success).peekNextStartedActivity() != null);
        PayQrcodeActivity qrcode = screens.next(success, PayQrcodeActivity.class);
        assertEquals("AB20241011", qrcode.getIntent().getStringExtra("billCode"));
        // The code URL carries the bill code as a query parameter.
        assertTrue(qrcode.getIntent().getStringExtra("codeUrl").contains("billCode=AB20241011"));

        success.getBinding().btnWechat.performClick();
        // The WeChat button opens the share popup instead of sharing at once.
        assertTrue(success.titleBar.isShowing());
        success.titleBar.binding.tvRight.performClick();
        // WeChat is not installed in the Robolectric environment, so the share ends in this toast.
        BillScreens.awaitToast("请先安装微信");

        success.getBinding().btnBack.performClick();
        // The back button goes to the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }
}
