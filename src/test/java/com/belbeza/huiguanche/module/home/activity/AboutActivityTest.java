/*
 * Tests the about screen, reached as a user reaches it: rules accepted, signed in as zhangwei, the
 * launcher's first screen taken as home, its mine tab opened and the about row tapped. Each test
 * taps one row and checks the toast, dialog, download request or started intent that follows;
 * tearDown closes every activity Launcher opened.
 */
package com.belbeza.huiguanche.module.home.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.belbeza.huiguanche.component.PermissionHomeAlertDialog;
import com.belbeza.huiguanche.module.common.activity.CommonWebViewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;
import testsupport.Launcher;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** About: version, update check, the agreements, the permission settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private ApiServer server;
    private AboutActivity about;

    @Before
    public void setUp() {
        server = StandIn.server();
        Launcher.rulesAccepted();
        StandIn.signIn("zhangwei");
        HomeActivity home = (HomeActivity) Launcher.firstScreen();
        HomeActivityTest.mine(home).rlAbout.performClick();
        about = Launcher.next(home);
    }

    @After
    public void tearDown() {
        Launcher.closeAll();
    }

    @Test
    public void updateCheckSaysLatestOrHandsTheDownloadOn() {
        assertEquals("V1.0", about.getBinding().tvVersion.getText().toString());
        about.getBinding().rlCheckVersion.performClick();
        // With only the current version on the server, the check ends in a toast.
        StandIn.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // publishVersion adds 1.1 to appVersions; the finally block removes it, so later tests
        // again see no update.
        JsonObject version = HomeActivityTest.publishVersion(server);
        try {
            about.getBinding().rlCheckVersion.performClick();
            // The permission dialog that home shows on opening is ruled out, so the wait ends on
            // the update offer itself.
            StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && !(ShadowDialog.getLatestDialog() instanceof PermissionHomeAlertDialog));
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Accepting the offer queues the download; the idle lets the request reach
            // DownloadManager before its requests are counted.
            Launcher.idle(java.time.Duration.ZERO);
            DownloadManager downloads = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(downloads).getRequestCount());
        } finally {
            synchronized (server) {
                server.collection("appVersions").remove(version);
            }
        }
    }

    @Test
    public void agreementsOpenTheWebView() {
        // Each agreement row opens CommonWebViewActivity with its own title and url extras.
        about.getBinding().rlContract.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals("https://www.h5-portal.example/h5Static/#/ServiceAgreenment2App", web.getStringExtra("url"));
        about.getBinding().rlSecret.performClick();
        web = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私协议", web.getStringExtra("title"));
        assertEquals("https://www.h5-portal.example/h5Static/#/PrivacyAgreement2App", web.getStringExtra("url"));
    }

    @Test
    public void permissionSettingsOpenTheAppsSystemPage() {
        // The permission row opens the system details page of this package, given as a package:
        // URI.
        about.getBinding().rlPermission.performClick();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + about.getPackageName(), settings.getDataString());
    }
}
