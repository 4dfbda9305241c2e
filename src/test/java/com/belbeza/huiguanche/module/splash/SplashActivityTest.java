package com.belbeza.huiguanche.module.splash;

import android.app.Activity;

import com.belbeza.huiguanche.module.common.activity.RuleActivity;
import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher is the splash; it routes by the rules flag and the token, then finishes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void firstStartShowsTheRulesAfterTheLogo() {
        Activity splash = Launcher.open(Launcher.launchIntent());
        assertTrue(splash instanceof SplashActivity);
        // Nothing has started and the splash is not finishing at 1400 ms. After another 100 ms the
        // rules screen has started and the splash is finishing, so the delay ends after 1400 ms
        // and by 1500 ms.
        Launcher.idle(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        Launcher.idle(Duration.ofMillis(100));
        assertEquals(RuleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rulesAcceptedWithoutTokenLeadToLogin() {
        // The rules must be marked accepted before Launcher.firstScreen() launches the app, or the
        // splash would route to the rules screen.
        Launcher.rulesAccepted();
        assertTrue(Launcher.firstScreen() instanceof LoginActivity);
    }

    @Test
    public void aStoredTokenLeadsHome() {
        Launcher.rulesAccepted();
        // Signing in stores a token, which is what sends the splash home instead of to login.
        StandIn.signIn("zhangwei");
        assertTrue(Launcher.firstScreen() instanceof HomeActivity);
    }
}
