/*
 * Drives the password-change screen with Robolectric against the ApiServer from StandIn.server().
 * setUp signs a user in, waits for the cached user ID, then walks from home through the safety
 * screen to the change screen, so every test starts there with ui bound. The tests check the order
 * in which empty and mismatched fields are refused, the SMS code with its record number and
 * sixty-second countdown, and a successful change. After that change the cached token is cleared,
 * the server session is dropped and login accepts only the new password. requestCode is shared by
 * all three tests and leaves the code button disabled.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityPasswordChangeBinding;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.support.MmkvCacheKt;
import standin.server.ApiServer;
import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the password: the code and its countdown, the checks in their order; success logs out. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeActivityTest {
    private ApiServer server;
    private String token;
    private PasswordChangeActivity change;
    private ActivityPasswordChangeBinding ui;

    @Before
    public void setUp() {
        server = StandIn.server();
        Launcher.rulesAccepted();
        token = StandIn.signIn("zhangwei");
        HomeActivity home = (HomeActivity) Launcher.firstScreen();
        // The mine tab is clicked only once the cached user ID matches the signed-in account, so
        // the screens below open with that user's data in place.
        StandIn.await(() -> "1002".equals(MmkvCacheKt.getString("userID", "")));
        HomeActivityTest.mine(home).rlSafe.performClick();
        SafeActivity safe = Launcher.next(home);
        safe.getBinding().rlPasswordChange.performClick();
        change = Launcher.next(safe);
        ui = change.getBinding();
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void changedPasswordLogsOutAndLogsInNextTime() {
        // The record and its old password are read first so the finally block can write the
        // password back even when an assertion fails.
        JsonObject user = server.userOf(token);
        String oldPassword = user.get("userPassword").getAsString();
        try {
            assertEquals("13800000002", ui.tvPhoneNumber.getText().toString());
            requestCode();
            ui.etVerification.setText(server.lastSmsCode());
            ui.etPassword.setText("Fleet#2026");
            ui.etPasswordAgain.setText("Fleet#2026");
            ui.btnBottom.performClick();
            // The submit is asynchronous. The wait ends when the screen has started another
            // activity, and by then it must be finishing, with the cached token emptied and the
            // server no longer knowing the token.
            StandIn.await(() -> shadowOf(change).peekNextStartedActivity() != null);
            assertTrue(change.isFinishing());
            assertEquals("", MmkvCacheKt.getString("accessToken", ""));
            assertNull(server.userOf(token));

            // The started screen is login. The old password is refused with a toast, and the new
            // one yields a record code, which shows the server stored the change.
            LoginActivity login = Launcher.next(change);
            login.getBinding().etLoginUsername.setText("zhangwei");
            login.getBinding().etLoginPassword.setText("123456");
            login.getBinding().etLoginTenantFlag.setText("HC001");
            login.getBinding().tvLoginObtainVerification.performClick();
            StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            login.getBinding().etLoginPassword.setText("Fleet#2026");
            login.getBinding().tvLoginObtainVerification.performClick();
            StandIn.await(() -> login.inputText != null);
        } finally {
            // The record is written under the server's lock, the same lock the other tests take
            // before reading server data.
            synchronized (server) {
                user.addProperty("userPassword", oldPassword);
            }
        }
    }

    @Test
    public void checksInTheirOrderThenTheServersCodeCheck() {
        // Each round clicks submit, expects one toast, then fills one more field. With all fields
        // empty the password message comes first, and it stays after the code is filled, so the
        // password check runs before the code check. Once the password is in, the repeat is asked
        // for. Once the repeat is in (deliberately different), the missing code request is
        // reported before any mismatch.
        String[] expected = {"请输入密码", "请输入密码", "请再次输入密码", "请获取验证码"};
        View[] fields = {ui.etVerification, ui.etPassword, ui.etPasswordAgain};
        String[] values = {"123456", "Fleet#2026", "Fleet#2027"};
        for (int i = 0; i < expected.length; i++) {
            ui.btnBottom.performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                ((android.widget.EditText) fields[i]).setText(values[i]);
            }
        }
        // Only after a code has been requested does the mismatch surface, followed by the strength
        // rule: lower-case letters and digits alone are refused.
        requestCode();
        ui.btnBottom.performClick();
        assertEquals("两次输入密码不一致，请检查后重新输入", ShadowToast.getTextOfLatestToast());
        ui.etPassword.setText("fleet2026");
        ui.etPasswordAgain.setText("fleet2026");
        ui.btnBottom.performClick();
        assertEquals("密码安全等级过低", ShadowToast.getTextOfLatestToast());
        ui.etPassword.setText("Fleet#2026");
        ui.etPasswordAgain.setText("Fleet#2026");
        // The typed code always differs from the last SMS code: 000000 if that code was 999999,
        // otherwise 999999. The server check therefore always fails, and the screen must stay
        // open.
        ui.etVerification.setText("999999".equals(server.lastSmsCode()) ? "000000" : "999999");
        ui.btnBottom.performClick();
        StandIn.await(() -> "短信验证码错误，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void codeButtonCountsDownSixtySeconds() {
        requestCode();
        // The two idles straddle the sixty-second mark. At 59 s the button is still disabled; at
        // 61 s it is enabled with its original label.
        Launcher.idle(Duration.ofSeconds(59));
        assertFalse(ui.tvObtainVerification.isEnabled());
        Launcher.idle(Duration.ofSeconds(2));
        assertTrue(ui.tvObtainVerification.isEnabled());
        assertEquals("获取验证码", ui.tvObtainVerification.getText().toString());
    }

    /**
     * Clicks the code button and waits for the record code. The hint must quote that record code,
     * and the button stays disabled for the countdown, so callers have a code on the server before
     * submitting.
     */
    private void requestCode() {
        ui.tvObtainVerification.performClick();
        StandIn.await(() -> change.recordCode != null);
        assertEquals(View.VISIBLE, ui.tvRecordCode.getVisibility());
        assertEquals("请输入接收到的验证码（编号" + change.recordCode + ")", ui.tvRecordCode.getText().toString());
        assertFalse(ui.tvObtainVerification.isEnabled());
    }
}
