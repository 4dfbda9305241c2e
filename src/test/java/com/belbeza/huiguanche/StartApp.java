/*
 * Starts the StandIn server and, when start.user is set, marks the rules agreed and signs that
 * user in. It then launches the app and follows each started activity until a screen starts no
 * other. After about a second of main-looper idling, it prints the text of the visible views
 * depth-first and draws the decor view at 360 by 640 into a PNG.
 */
package com.belbeza.huiguanche;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import testsupport.Launcher;
import testsupport.StandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from the manifest's launcher intent against the stand-in
 * server, prints the visible text of the screen it reaches and saves it as target/start-screen.png.
 * A fresh install reaches the rules; with {@code -Dstart.user=zhangwei} the rules were agreed and
 * that seeded user is signed in, so the app reaches home. Not a test: its name keeps it out of the normal test run; {@code -Dtest=StartApp} selects it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @After
    public void tearDown() {
        // Runs even when start fails, so no launched activity is left open.
        Launcher.closeAll();
    }

    @Test
    public void start() throws IOException, InterruptedException {
        StandIn.server();
        String user = System.getProperty("start.user");
        if (user != null) {
            Launcher.rulesAccepted();
            StandIn.signIn(user);
        }
        Activity screen = Launcher.start();
        // Peeking leaves the intent pending for Launcher.next. The loop stops on the first screen
        // that starts nothing further.
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            screen = Launcher.next(screen);
        }
        // the screen's first replies from the server
        for (int i = 0; i < 50; i++) {
            // 50 rounds of a 20 ms sleep plus idling give about one second for replies from other
            // threads to be posted and handled on the main looper.
            Thread.sleep(20);
            Launcher.idle(Duration.ZERO);
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.print(text);

        // 360 by 640 EXACTLY matches the w360dp-h640dp-mdpi qualifier, where 1 dp is 1 px, so
        // layout and bitmap cover the whole window.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder text) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped with all its text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText();
            // An empty EditText is listed by its hint in brackets, so blank input fields still
            // appear in the output.
            if (shown.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                shown = "[" + textView.getHint() + "]";
            }
            // A TextView with neither text nor hint adds nothing, not even a blank line.
            if (shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        // Children are visited in index order, which is the order the layout holds them.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
