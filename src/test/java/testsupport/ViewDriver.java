/*
 * Drives Robolectric views by the text they show: find searches the tree depth-first, and click,
 * tap and shown build on it, with tap and shown laying out the whole window first so list rows
 * exist. layout gives any view an exact 1080 by 1920 pixel size, and popup applies it to the
 * latest popup. Each action ends by idling the main looper, so the work it posted has run before
 * the test checks the outcome.
 */
package testsupport;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.viewbinding.BindingViewHolder;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's views as a person would: rows, popups and the search box. */
public final class ViewDriver {

    private ViewDriver() {
    }

    /** Binds the row at the position as the list does and returns its holder (its binding is {@code t}). */
    @SuppressWarnings("unchecked")
    public static BindingViewHolder<?> row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates a new holder instead of using one the RecyclerView shows, so no layout is needed
        // and any position the adapter knows can be bound.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Throws ClassCastException when the adapter's holders are not BindingViewHolder.
        return (BindingViewHolder<?>) holder;
    }

    /** The popup window shown last, its content laid out on a phone-sized screen. */
    public static PopupWindow popup() {
        // Robolectric's record of the last PopupWindow shown in this application; null, when none
        // has been shown, fails the test.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        layout(popup.getContentView());
        return popup;
    }

    /** Lays a view out on a phone-sized screen, once the pending work on the main thread has run. */
    public static void layout(View view) {
        // Idles first so views added by pending main-thread work are in the tree before they are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs force 1080 by 1920 pixels whatever the view asks for; layout then places
        // it at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks the view that shows the text, or the nearest clickable view around it, and lets the click's work run. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs to the first clickable ancestor, such as a row around a plain label; at the top
        // of the tree it clicks the root even if that is not clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that shows the text as a finger does, on the laid-out window: the nearest view with a click listener takes it. */
    public static void tap(View root, String text) {
        View view = shown(root, text);
        // Unlike click, this climbs by hasOnClickListeners, so a clickable view that has no
        // listener is passed over.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that shows the text on the laid-out window. */
    public static View shown(View root, String text) {
        // Lays out the root view of the window, not just root, so a RecyclerView has created its
        // row views before the search.
        layout(root.getRootView());
        View view = find(root, text);
        assertNotNull(text, view);
        return view;
    }

    /** The first view in the tree that shows the text (null: none). */
    public static View find(View root, String text) {
        // contentEquals compares characters of any CharSequence, so styled text such as a Spanned
        // matches its plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children in index order, depth-first: with repeated text the match in the earlier
            // branch is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a screen's search box, focused, and presses Enter. */
    public static void enter(TextView box, String text) {
        // The box's context must be the Activity itself; a wrapped context fails the cast below
        // with ClassCastException.
        box.requestFocus();
        // The window system's focus, which Robolectric leaves to the test.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        // Sets the whole text at once instead of key by key, so text watchers see a single change.
        box.setText(text);
        // Down then up, as a keyboard sends them, so listeners that act on either action both
        // fire.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
