/*
 * Robolectric tests for copyToClipboard and AppHelper.dialPhone, run on a plain Activity that is
 * set up for each test and destroyed after it. They check that the clipboard's first item holds
 * the copied text and that dialling starts ACTION_DIAL with a tel: URI. They also check that an
 * empty or null number starts nothing and shows a toast.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtilsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The copy buttons and the call buttons of the detail screens. */
@RunWith(RobolectricTestRunner.class)
public class CopyAndDialTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up activity.
     */
    private final ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();

    @After
    public void tearDown() {
        host.destroy();
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        CommonUtilsKt.copyToClipboard("DD20240301001", host.get());
        ClipboardManager clipboard = (ClipboardManager) host.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD20240301001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void dialHandsTheNumberToTheDialler() {
        AppHelper.dialPhone("13800000002", host.get());
        Intent dial = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is placed after tel: with no other change.
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void noNumberMeansNothingToDial() {
        AppHelper.dialPhone("", host.get());
        AppHelper.dialPhone(null, host.get());
        // Both calls ran before these checks, so a null here means neither call started an
        // activity. Only the latest toast is compared.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        assertEquals("暂无需要拨打的电话", ShadowToast.getTextOfLatestToast());
    }
}
