/*
 * Opens the app's launcher activity and then each screen it starts, keeping every controller in a
 * static list that closeAll later destroys. start reports a connected Wi-Fi network, opens the
 * manifest's launcher intent and advances the main looper by 1500 ms so the splash's delayed step
 * runs. next then opens whatever that screen started, and firstScreen chains the two. Because
 * opened is static and shared by every test in the JVM, closeAll must run between tests or one
 * test's screens stay listed into the next.
 */
package testsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.support.MmkvCacheKt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host does, from the manifest's launcher intent, and follows the screens it
 * opens; closeAll() destroys every activity opened here (they may be registered on EventBus).
 */
public final class Launcher {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Launcher() {
    }

    /** The rules agreed earlier, so the splash goes on by the token. */
    public static void rulesAccepted() {
        // Stores Boolean.TRUE under the checkRule key in the app's MMKV cache, which the splash
        // reads.
        MmkvCacheKt.putValue("checkRule", Boolean.TRUE);
    }

    /** The manifest's launcher intent, as the host builds it. */
    public static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // which the assertion turns into a clear failure.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher intent", intent);
        return intent;
    }

    /** Opens the launcher activity (the splash) and lets its delay pass; the device is on Wi-Fi. */
    public static Activity start() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as connected Wi-Fi, so the splash sees a network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity splash = open(launchIntent());
        idle(Duration.ofMillis(1500));
        return splash;
    }

    /** The screen that the splash leads to. */
    public static Activity firstScreen() {
        return next(start());
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Consumes the next started intent, so repeated calls walk through the screens in the
        // order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return (T) open(intent);
    }

    public static Activity open(Intent intent) {
        try {
            // The class is resolved from the intent's component name; a class that is not an
            // Activity makes asSubclass throw a ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            // Idling for zero time runs tasks already due without advancing the clock.
            idle(Duration.ZERO);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Activities already destroyed, such as ones that finished themselves, are skipped;
            // only live ones go through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }
}
