/*
 * Covers RuleActivity, the first screen Launcher.firstScreen returns here. The agreement text
 * carries two clickable spans, each starting CommonWebViewActivity with title and url extras.
 * Agreeing stores the checkRule flag, logs the UMConfigure init line, finishes, and opens
 * LoginActivity, or HomeActivity when a token is stored. Declining finishes without starting
 * anything, storing the flag or logging an init. tearDown closes every launched screen so
 * activities from one test do not carry into the next.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.support.MmkvCacheKt;
import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules on first start: the two agreement links, agree, decline. */
@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {
    private RuleActivity rules;

    @Before
    public void setUp() {
        StandIn.server();
        rules = (RuleActivity) Launcher.firstScreen();
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void agreementLinksOpenTheWebView() {
        Spanned text = (Spanned) rules.getBinding().tvContent.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans, in text order: the user agreement first, then the privacy policy.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // The span is clicked directly with the text view, as a tap would. getNextStartedActivity
        // hands out started intents in order, so the second call sees the second link's intent.
        links[0].onClick(rules.getBinding().tvContent);
        Intent web = shadowOf(rules).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals("https://www.agreement-host.example/h5Static/#/ServiceAgreenment2GuanChe", web.getStringExtra("url"));
        links[1].onClick(rules.getBinding().tvContent);
        web = shadowOf(rules).getNextStartedActivity();
        // The privacy link's title extra is 隐私协议 while its link text is 《隐私政策》; the assertion pins
        // both as they are.
        assertEquals("隐私协议", web.getStringExtra("title"));
        assertEquals("https://www.agreement-host.example/h5Static/#/PrivacyAgreement2GuanChe", web.getStringExtra("url"));
    }

    @Test
    public void agreeStoresTheFlagAndGoesToLoginWithoutToken() {
        rules.getBinding().tvConfirm.performClick();
        assertTrue(MmkvCacheKt.getBoolean("checkRule"));
        // The first UMConfigure log line shows that agreeing runs the analytics init.
        assertEquals("init YOUR_UMENG_APP_KEY deviceType 1", ShadowLog.getLogsForTag("UMConfigure").get(0).msg);
        assertTrue(rules.isFinishing());
        assertTrue(Launcher.next(rules) instanceof LoginActivity);
    }

    @Test
    public void agreeGoesHomeWithAStoredToken() {
        // The token is stored before agreeing, because it is read when the next screen is chosen.
        StandIn.signIn("zhangwei");
        rules.getBinding().tvConfirm.performClick();
        assertTrue(Launcher.next(rules) instanceof HomeActivity);
    }

    @Test
    public void declineClosesTheAppWithoutConsent() {
        rules.getBinding().tvCancel.performClick();
        assertTrue(rules.isFinishing());
        // Null means declining started no activity at all.
        assertNull(shadowOf(rules).getNextStartedActivity());
        assertFalse(MmkvCacheKt.getBoolean("checkRule"));
        // No UMConfigure log at all shows the init never ran without consent.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }
}
