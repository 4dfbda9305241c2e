/*
 * Covers the account write-off screen, reached from home through the safety screen. open signs in
 * the given user, waits for the cached phone number and navigates there, setting writeOff and ui.
 * An administrator gets a refusal text and no bottom bar. Other users must tick the notice,
 * confirm an alert and pass an SMS dialog, after which the cached token and server session are
 * gone and login reports the account as written off. Asking for a second SMS while the last code
 * is unused opens an image-code dialog, whose right answer is read from the server's imageCodes
 * collection. The helpers build on each other: confirm, then sendSms, then askImageCode.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.databinding.ActivityWriteOffBinding;
import com.belbeza.huiguanche.databinding.DialogImageCodeBinding;
import com.belbeza.huiguanche.databinding.DialogMessageCodeBinding;
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.login.verify.ImageCodeDialog;
import app.login.verify.MessageCodeDialog;
import app.support.MmkvCacheKt;
import standin.server.ApiServer;
import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write off the account: the admin refusal, the notice and its tick, the SMS and image-code dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffActivityTest {
    private ApiServer server;
    private String token;
    private WriteOffActivity writeOff;
    private ActivityWriteOffBinding ui;

    /**
     * Sign-in is left to open, so each test chooses its own user.
     */
    @Before
    public void setUp() {
        server = StandIn.server();
        Launcher.rulesAccepted();
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void anAdministratorIsRefused() {
        open("admin");
        // The title is awaited because it changes after the screen opens. Once it shows the
        // refusal, both the bottom bar and the tip are hidden.
        StandIn.await(() -> "系统管理员账户无法注销".equals(ui.tvWriteOff.getText().toString()));
        assertEquals(View.GONE, ui.llBottom.getVisibility());
        assertEquals(View.GONE, ui.tvTip.getVisibility());
    }

    @Test
    public void writeOffAfterTheSmsCheckLogsOutForGood() {
        open("zhangwei");
        // The record is kept so the finally block can reset its isDeleted flag to 0, undoing the
        // write-off on the server record even when an assertion fails.
        JsonObject user = server.userOf(token);
        try {
            StandIn.await(() -> "注销云驰账号".equals(ui.tvWriteOff.getText().toString()));
            assertEquals(View.VISIBLE, ui.llBottom.getVisibility());
            // Pressing the bottom button before the notice is ticked only toasts; confirm ticks it
            // afterwards.
            ui.btnBottom.performClick();
            assertEquals("请阅读并勾选注销须知", ShadowToast.getTextOfLatestToast());
            MessageCodeDialog sms = confirm();
            DialogMessageCodeBinding dialog = sms.getBinding();
            assertEquals("账号注销验证？", dialog.tvTitle.getText().toString());
            assertEquals("短信验证码将发送至手机号 :13800000002", dialog.tvContent.getText().toString());
            // Confirming with an empty code field is refused on the device, before any code has
            // been requested.
            dialog.tvRight.performClick();
            assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
            sendSms(sms);
            dialog.etVerification.setText(server.lastSmsCode());
            dialog.tvRight.performClick();
            StandIn.await(() -> shadowOf(writeOff).peekNextStartedActivity() != null);
            assertTrue(writeOff.isFinishing());
            assertEquals("", MmkvCacheKt.getString("accessToken", ""));
            assertNull(server.userOf(token));

            LoginActivity login = Launcher.next(writeOff);
            login.getBinding().etLoginUsername.setText("zhangwei");
            login.getBinding().etLoginPassword.setText("123456");
            login.getBinding().etLoginTenantFlag.setText("HC001");
            login.getBinding().tvLoginObtainVerification.performClick();
            // The same credentials that worked before are now refused with the written-off message
            // rather than a password error.
            StandIn.await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            synchronized (server) {
                user.addProperty("isDeleted", 0);
            }
        }
    }

    @Test
    public void aSecondSmsNeedsTheImageCode() {
        open("zhangwei");
        MessageCodeDialog sms = confirm();
        sendSms(sms);
        // Idling past the sixty-second countdown re-enables the SMS button. The code sent above is
        // still unused, so the next request asks for the image code.
        Launcher.idle(Duration.ofSeconds(61));

        DialogImageCodeBinding image = askImageCode(sms);
        // An empty image code is refused on the device. A wrong one is rejected by the server,
        // after which a fresh image-code dialog is requested.
        image.tvRight.performClick();
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        image.vfVerificationDialogInput.setText("abcd");
        image.tvRight.performClick();
        StandIn.await(() -> "图形验证码错误，请重新获取".equals(ShadowToast.getTextOfLatestToast()));

        image = askImageCode(sms);
        // The refresh button must replace the stored image code for this phone. The wait ends only
        // when the stored code differs from the one read before the tap.
        String first = imageCode();
        image.tvVerificationDialogRevert.performClick();
        StandIn.await(() -> !first.equals(imageCode()));
        image.vfVerificationDialogInput.setText(imageCode());
        // Entering the currently stored code sends a new SMS, which shows up as a new record code
        // on the SMS dialog.
        String oldRecord = sms.recordCode;
        image.tvRight.performClick();
        StandIn.await(() -> !oldRecord.equals(sms.recordCode));
        assertNotEquals(oldRecord, sms.recordCode);

        // As elsewhere, the typed code is chosen to differ from the last SMS code, so the check
        // fails and no screen is started.
        sms.getBinding().etVerification.setText("999999".equals(server.lastSmsCode()) ? "000000" : "999999");
        sms.getBinding().tvRight.performClick();
        StandIn.await(() -> "短信验证码错误，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(writeOff).getNextStartedActivity());
    }

    @Test
    public void noticeOpensTheWebViewAndTheTextTicksTheBox() {
        open("zhangwei");
        ui.tvNotice.performClick();
        Intent web = shadowOf(writeOff).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("应用注销协议", web.getStringExtra("title"));
        assertEquals("https://www.h5-portal.example/h5Static/#/AccountCancellation2App", web.getStringExtra("url"));
        ui.tvRead.performClick();
        assertTrue(ui.cbSelect.isChecked());
    }

    private void open(String userName) {
        token = StandIn.signIn(userName);
        HomeActivity home = (HomeActivity) Launcher.firstScreen();
        StandIn.await(() -> !MmkvCacheKt.getString("userTel", "").isEmpty());
        HomeActivityTest.mine(home).rlSafe.performClick();
        SafeActivity safe = Launcher.next(home);
        safe.getBinding().rlWriteOff.performClick();
        writeOff = Launcher.next(safe);
        ui = writeOff.getBinding();
    }

    /** Ticks the notice, confirms, and returns the SMS dialog that opens. */
    private MessageCodeDialog confirm() {
        ui.tvRead.performClick();
        ui.btnBottom.performClick();
        // The latest dialog is the confirmation alert. Its right button opens the SMS dialog,
        // which then becomes the latest dialog.
        CommonAlertDialog confirm = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        confirm.getBinding().tvRight.performClick();
        MessageCodeDialog sms = (MessageCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(sms.isShowing());
        return sms;
    }

    private void sendSms(MessageCodeDialog sms) {
        // The earlier record code is kept so the wait ends only on a new one. On a first request
        // it may be null, and equals(null) is false, so that wait also ends.
        String before = sms.recordCode;
        sms.getBinding().tvObtainVerification.performClick();
        StandIn.await(() -> sms.recordCode != null && !sms.recordCode.equals(before));
        assertEquals("请输入接收到的验证码（编号" + sms.recordCode + ")", sms.getBinding().tvRecordCode.getText().toString());
        assertTrue(!sms.getBinding().tvObtainVerification.isEnabled());
    }

    /** Asks for another SMS while the last one is unused: the image-code dialog opens with its picture. */
    private DialogImageCodeBinding askImageCode(MessageCodeDialog sms) {
        sms.getBinding().tvObtainVerification.performClick();
        // The wait needs the latest dialog to be a showing image-code dialog with its picture set,
        // so imageCode() can then find the stored code.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof ImageCodeDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((ImageCodeDialog) ShadowDialog.getLatestDialog()).getBinding().ivVerificationDialogPicture.getDrawable() != null);
        ImageCodeDialog dialog = (ImageCodeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(imageCode());
        return dialog.getBinding();
    }

    /**
     * Scans imageCodes under the server lock and returns the code of the first entry for this
     * phone number, or null when none is stored.
     */
    private String imageCode() {
        synchronized (server) {
            for (JsonObject image : server.collection("imageCodes")) {
                if ("13800000002".equals(image.get("phoneNumber").getAsString())) {
                    return image.get("code").getAsString();
                }
            }
        }
        return null;
    }
}
