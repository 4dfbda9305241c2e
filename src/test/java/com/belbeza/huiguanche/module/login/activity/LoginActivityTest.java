/*
 * Starts the app at the login screen with the rules already accepted, then drives the get-code and
 * login buttons against the server. The check tests click with the fields empty and fill them one
 * by one, reading the toast each time, which proves the order of the checks. Other tests cover the
 * countdown on the get-code button, what the cache keeps after a login, refusals from the server,
 * the password eye and the agreement links.
 */
package com.belbeza.huiguanche.module.login.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.belbeza.huiguanche.databinding.ActivityLoginBinding;
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;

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

/** Get the login code, log in; the checks in their order, the countdown, the password eye. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;
    private LoginActivity login;
    private ActivityLoginBinding ui;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Accepting the rules beforehand makes the login screen the first one the launcher opens.
        Launcher.rulesAccepted();
        login = (LoginActivity) Launcher.firstScreen();
        ui = login.getBinding();
    }

    @After
    public void tearDown() {
        // Closes every screen so that the next test starts fresh.
        Launcher.closeAll();
    }

    @Test
    public void getCodeShowsTheRecordCodeAndCountsDown() {
        fill("zhangwei", "123456", "HC001");
        ui.tvLoginObtainVerification.performClick();
        // inputText fills in once the server answers, so it also signals that a code was sent.
        StandIn.await(() -> login.inputText != null);
        assertEquals("请输入接收到的验证码（编号" + login.inputText + ")", ui.tvRecordCode.getText().toString());
        assertFalse(ui.tvLoginObtainVerification.isEnabled());
        // Thirty seconds into the countdown the label reads 30S or 29S, depending on where the
        // ticks fall; after 61 seconds in all, the button is reset and enabled again.
        Launcher.idle(Duration.ofSeconds(30));
        assertTrue(ui.tvLoginObtainVerification.getText().toString().matches("(29|30)S"));
        Launcher.idle(Duration.ofSeconds(31));
        assertEquals("获取验证码", ui.tvLoginObtainVerification.getText().toString());
        assertTrue(ui.tvLoginObtainVerification.isEnabled());
    }

    @Test
    public void loginStoresTheTokenAndOpensHome() {
        fill("zhangwei", "123456", "HC001");
        ui.tvLoginObtainVerification.performClick();
        StandIn.await(() -> login.inputText != null);
        // Uses the code the server last sent, so the login can succeed.
        ui.etLoginVerification.setText(server.lastSmsCode());
        // Tapping the agreement text also ticks the checkbox.
        ui.tvRead.performClick();
        assertTrue(ui.cbBillSelect.isChecked());
        ui.rvLoginGo.performClick();
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The token cached under accessToken must belong to zhangwei on the server.
        String token = MmkvCacheKt.getString("accessToken", "");
        synchronized (server) {
            assertEquals("zhangwei", server.userOf(token).get("userName").getAsString());
        }
        assertEquals("zhangwei", MmkvCacheKt.getString("loginName", ""));
        assertEquals("HC001", MmkvCacheKt.getString("tenantFlag", ""));
        // No password is cached after the login, and a reopened screen shows the user name but an
        // empty password.
        assertEquals("", MmkvCacheKt.getString("loginPassword", ""));
        ActivityLoginBinding again = ((LoginActivity) Launcher.open(new Intent(login, LoginActivity.class))).getBinding();
        assertEquals("zhangwei", again.etLoginUsername.getText().toString());
        assertEquals("", again.etLoginPassword.getText().toString());
    }

    @Test
    public void getCodeChecksTheFieldsInOrder() {
        // Each round clicks, expects the toast for the first empty field, then fills that field,
        // so the three checks must run in this order.
        String[] expected = {"请输入用户名", "请输入密码", "请输入企业标识"};
        String[] values = {"zhangwei", "123456", "HC001"};
        android.widget.EditText[] fields = {ui.etLoginUsername, ui.etLoginPassword, ui.etLoginTenantFlag};
        for (int i = 0; i < expected.length; i++) {
            ui.tvLoginObtainVerification.performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(values[i]);
        }
        // The last field is filled after the last click, so no code was ever requested.
        assertNull(login.inputText);
    }

    @Test
    public void loginChecksTheFieldsInOrder() {
        // Login adds two checks after the get-code ones: the code, then the agreement box.
        String[] expected = {"请输入用户名", "请输入密码", "请输入企业标识", "请输入验证码", "请阅读并同意用户协议和隐私政策"};
        String[] values = {"zhangwei", "123456", "HC001", "000000"};
        android.widget.EditText[] fields = {ui.etLoginUsername, ui.etLoginPassword, ui.etLoginTenantFlag, ui.etLoginVerification};
        for (int i = 0; i < expected.length; i++) {
            ui.rvLoginGo.performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            // The agreement check has no text field; it is satisfied by ticking the box below.
            if (i < fields.length) {
                fields[i].setText(values[i]);
            }
        }
        ui.cbBillSelect.setChecked(true);
        ui.rvLoginGo.performClick();
        // With every check passed the request reaches the server, and its answer replaces the
        // agreement toast: either no code was requested yet or the code is wrong.
        StandIn.await(() -> !expected[4].equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请先获取验证码|验证码错误"));
    }

    @Test
    public void serverRefusalsAreToasted() {
        // 654321 is a wrong password, refused at get-code time; the button stays enabled, so no
        // countdown started.
        fill("zhangwei", "654321", "HC001");
        ui.tvLoginObtainVerification.performClick();
        StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ui.tvLoginObtainVerification.isEnabled());
        ui.etLoginPassword.setText("123456");
        ui.tvLoginObtainVerification.performClick();
        StandIn.await(() -> login.inputText != null);
        // Picks whichever of the two codes differs from the one sent, so the login is sure to be
        // refused.
        ui.etLoginVerification.setText("999999".equals(server.lastSmsCode()) ? "000000" : "999999");
        ui.cbBillSelect.setChecked(true);
        ui.rvLoginGo.performClick();
        StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordEyeShowsWithTextAndTogglesVisibility() {
        assertEquals(View.GONE, ui.ivLoginSeePassword.getVisibility());
        ui.etLoginPassword.setText("123456");
        assertEquals(View.VISIBLE, ui.ivLoginSeePassword.getVisibility());
        ui.ivLoginSeePassword.performClick();
        // The eye switches the field to a visible-password type, and a second tap sets it back to
        // a masked text password.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ui.etLoginPassword.getInputType());
        ui.ivLoginSeePassword.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ui.etLoginPassword.getInputType());
        ui.etLoginPassword.setText("");
        assertEquals(View.GONE, ui.ivLoginSeePassword.getVisibility());
    }

    @Test
    public void agreementLinksOpenTheWebView() {
        ui.tvLoginContract.performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        ui.tvLoginSecret.performClick();
        // The privacy link opens the same web view with this url.
        assertEquals("https://www.service.example/h5Static/#/PrivacyAgreement2GuanChe", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }

    private void fill(String userName, String password, String tenantFlag) {
        ui.etLoginUsername.setText(userName);
        ui.etLoginPassword.setText(password);
        ui.etLoginTenantFlag.setText(tenantFlag);
    }
}
