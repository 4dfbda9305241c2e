/*
 * A JUnit rule that registers on EventBus before each test to record every EventBean the app
 * posts, and after the test unregisters and runs closeAll. Screens are built through Robolectric
 * controllers kept in started, so closeAll can pause, stop and destroy each one. Rows put into
 * server collections with add are removed there too, through the undo actions kept in added. next
 * and openFound chain screens the way the system would: they take the intent the current screen
 * started, check its target class and start it after a parcel round trip.
 */
package testsupport;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.BaseListFragment;
import com.belbeza.huiguanche.component.BaseSearchActivity;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonEditTextView;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.constant.PermissionGroups;
import standin.server.ApiServer;
import standin.server.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens a test opens: started with the app's own intents, played as a user plays them (taps,
 * typing, the Enter key, the pickers' popups), and closed after each test so that they stop
 * receiving EventBus events. As a rule ({@code @Rule}) it also records the events the app posts
 * during the test and closes everything after it.
 */
public class HandOverScreens extends ExternalResource {
    /**
     * Controllers of every screen started here, in start order; controllerOf searches this list
     * and closeAll drains it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Undo actions recorded by add, run and cleared by closeAll.
     */
    private final List<Runnable> added = new ArrayList<>();
    /**
     * Filled by onEvent in arrival order and never cleared here; JUnit builds a new test instance,
     * and with it a new rule, for every test.
     */
    private final List<EventBean<?>> posted = new ArrayList<>();

    @Override
    protected void before() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        // Unregistering comes before the screens are destroyed, so events posted during their
        // teardown are not recorded.
        EventBus.getDefault().unregister(this);
        closeAll();
    }

    @Subscribe
    public void onEvent(EventBean<?> event) {
        posted.add(event);
    }

    /** The events the app posted since the test began, in order. */
    public List<EventBean<?>> posted() {
        return posted;
    }

    public boolean posted(String event) {
        for (EventBean<?> bean : posted) {
            if (event.equals(bean.getEvent())) {
                return true;
            }
        }
        return false;
    }

    /** What the app posted last under the event's name (a picker's pick). */
    @SuppressWarnings("unchecked")
    public <T> T lastPosted(String event) {
        // Scans from the end, so the latest of several posts under one name wins.
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (event.equals(posted.get(i).getEvent())) {
                // The cast is unchecked: a wrong T fails only where the caller uses the value,
                // with a ClassCastException.
                return (T) posted.get(i).getT();
            }
        }
        throw new AssertionError("not posted: " + event);
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible before
        // returning.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recording the controller lets closeAll destroy the screen and lets controllerOf find it.
        started.add(controller);
        return controller.get();
    }

    /** The controller of a screen started here, to play the host's part in its lifecycle (leaving it, coming back). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> controllerOf(T screen) {
        for (ActivityController<?> controller : started) {
            // Screens are matched by identity; one not started here fails with its class name.
            if (controller.get() == screen) {
                return (ActivityController<T>) controller;
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName());
    }

    /** A screen that the Work menu opens, by a plain intent. */
    public <T extends Activity> T start(Class<T> type) {
        // An explicit intent with no extras, just as a plain menu tap would send.
        return start(type, new Intent(app(), type));
    }

    /** The screen that {@code from} has just started, started with that very intent as the system hands it on. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one started,
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // The target is compared by class name, and a mismatch fails naming what was actually
        // started.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // Passing the intent through a parcel puts its extras through the same serialisation as a
        // real start; an extra that cannot be parcelled fails here.
        return start(type, parcelled(intent));
    }

    /** The list's search icon, the text searched for, and the one row found opens its detail. */
    public <T extends Activity> T openFound(Activity list, Class<? extends BaseSearchActivity<?, ?>> searchType, String text, Class<T> detailType) {
        list.findViewById(R.id.iv_search).performClick();
        BaseSearchActivity<?, ?> search = next(list, searchType);
        search(search, text);
        // The wait holds until the search shows exactly one row, so a query matching several rows
        // never goes on.
        StandIn.await(() -> search.mAdapter.getItemCount() == 1);
        // row lays the search list out so that row 0 exists before it is clicked.
        row(search.getBinding().lvSearchList, 0).performClick();
        return next(search, detailType);
    }

    /** The intent as the system hands it to the next activity: written to a parcel and read back. */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds the parcel before reading; otherwise reading would start where writing
            // ended.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even when reading throws.
            parcel.recycle();
        }
    }

    public void closeAll() {
        for (ActivityController<?> controller : started) {
            // Each screen goes through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
        started.clear();
        // Clearing sticky events keeps one test's sticky events from reaching the next test's
        // screens.
        EventBus.getDefault().removeAllStickyEvents();
        // Takes out every row this test added, so other tests find the collections as seeded.
        for (Runnable remove : added) {
            remove.run();
        }
        added.clear();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; with nothing copied, getPrimaryClip
        // returns null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Picks a photo into a picture upload view of the host screen: the album permission granted,
     * the album asks the document picker (the host's part: it returns a small PNG), and the album's
     * result goes back to the screen, which uploads it.
     */
    public void pickPhoto(Activity host, View uploadView) throws IOException {
        // Granting the album permission up front means no permission request interrupts the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.ALBUM);
        RecyclerView grid = uploadView.findViewById(R.id.rv_pic);
        // The last cell of the picture grid is taken as the add cell, and its picture view is
        // clicked.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_pic).performClick();
        ShadowActivity.IntentForResult album = shadowOf(host).getNextStartedActivityForResult();
        // The album is started with the intent the host sent, so it reads the host's extras.
        EasyPhotosActivity picker = start(EasyPhotosActivity.class, album.intent);
        ShadowActivity.IntentForResult document = shadowOf(picker).getNextStartedActivityForResult();
        File png = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a 4 by 4 PNG to the cache directory as the file the document picker returns.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(document.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The album's own result code and intent go back to the host as the answer to its original
        // request.
        shadowOf(host).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The system's document picker hands a file back to the screen that asked for it. */
    public static void hostHandsBackFile(Activity screen, String name, byte[] content) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must have asked for ACTION_OPEN_DOCUMENT; any other pending request fails
        // here.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        Uri document = Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        // The supplier makes a new stream over the same bytes on each open, so the file can be
        // read more than once.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(content));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        // Idling lets the screen handle the result before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks one picture in the album that the screen opened (the album picks through the system's document picker). */
    public void pickPictureInAlbum(Activity screen) {
        ShadowActivity.IntentForResult toAlbum = shadowOf(screen).getNextStartedActivityForResult();
        EasyPhotosActivity album = start(EasyPhotosActivity.class, toAlbum.intent);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The album's own request to the document picker is answered with a 40 by 30 PNG.
        hostHandsBackFile(album, "photo.png", png.toByteArray());
        shadowOf(screen).receiveResult(toAlbum.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a list, laid out on a screen's height, to its end, as a user does to load the next page. */
    public static void scrollToEnd(RecyclerView list) {
        // An exact 1080 by 1600 size gives the list a screen's height, so only part of a long list
        // is laid out; the huge scroll then reaches its last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.scrollBy(0, 1000000);
    }

    /** The user's swipe to the last row, which asks for the next page even where the list cannot move. */
    public static void swipeToLastRow(RecyclerView list) {
        // Idling lets the jump to the last row take effect before the scroll is reported.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // onScrolled is called directly with dy 10, a downward step, because a list already at its
        // end would not report a scroll of its own.
        list.onScrolled(0, 10);
    }

    /** The position of the first row that is wanted, the tab's further pages loaded as a user scrolls until one shows. */
    public static <T> int loadUntil(BaseListFragment<T, ?> tab, Predicate<T> wanted) {
        // Waits for the first page before searching it.
        StandIn.await(() -> tab.getMAdapter().getItemCount() > 0);
        int at;
        while ((at = indexOf(tab.getMAdapter().getMData(), wanted)) < 0) {
            // The count is taken before scrolling, so the wait compares against the size before
            // the new page. For example, with 20 rows it waits for 21 or more.
            int count = tab.getMAdapter().getItemCount();
            scrollToEnd(tab.getBinding().list);
            // If no later page holds a wanted row, this wait never succeeds and the test stops
            // only when StandIn.await gives up.
            StandIn.await(() -> tab.getMAdapter().getItemCount() > count);
        }
        return at;
    }

    private static <T> int indexOf(List<T> rows, Predicate<T> wanted) {
        for (int i = 0; i < rows.size(); i++) {
            if (wanted.test(rows.get(i))) {
                return i;
            }
        }
        // -1 means no loaded row matches, which keeps loadUntil scrolling.
        return -1;
    }

    /** Lays a list out so that its rows exist, and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // scrollToPosition takes effect on the next layout, so the list is measured and laid out
        // again before the holder is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position still not laid out yields no holder and fails with the position.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of a view found by id under a row or screen. */
    public static String text(View parent, int id) {
        // The view found by id is cast to TextView; an id missing from the parent gives null and
        // throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the content of a detail row (the phone number, the order number). */
    public static void tapContent(CommonDetailTextView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            // Only the first child with a click listener is tapped; a row without any fails.
            if (view.getChildAt(i).hasOnClickListeners()) {
                view.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }

    public static void type(CommonEditTextView view, String text) {
        ((EditText) view.findViewById(R.id.et_common_edit_input)).setText(text);
    }

    /** Types the text into the search field and presses Enter. */
    public static void search(Activity activity, String text) {
        ViewDriver.enter(activity.findViewById(R.id.et_search), text);
    }

    /** The content of the popup window shown last, laid out. */
    public static View popup() {
        return ViewDriver.popup().getContentView();
    }

    /** Taps the right-hand button of the latest CommonAlertDialog. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
    }

    public static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * A row of another area's collection (an order, a vehicle) that a job moves; closeAll takes
     * it out again, so that the other areas' tests find their data as seeded.
     */
    public JsonObject add(ApiServer server, String collection, JsonObject row) {
        // Every added row is stamped with tenant HC001, overwriting any tenantFlag it had.
        row.addProperty("tenantFlag", "HC001");
        synchronized (server) {
            server.collection(collection).add(row);
        }
        // The undo removes the row through List.remove, which uses equals; JsonObject compares
        // contents, so the first row equal to it goes.
        added.add(() -> {
            synchronized (server) {
                server.collection(collection).remove(row);
            }
        });
        return row;
    }

    /** An order of the orders area, as that area keeps it. */
    public JsonObject addOrder(ApiServer server, String orderNo, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderStatus", status);
        order.addProperty("deviceId", "DEV" + orderNo);
        // The plate is a fixed prefix plus the order number's last five characters: an order
        // number ending in 12345 gives the prefix followed by 12345. An order number shorter than
        // five characters throws.
        order.addProperty("carPlateNumber", "粤B" + orderNo.substring(orderNo.length() - 5));
        order.addProperty("carTypeName", "丰田 卡罗拉 2022款 1.2T 先锋版");
        order.addProperty("customerName", "林晓燕");
        order.addProperty("customerPhoneNumber", "13712340002");
        order.addProperty("orderEndDate", "2025-06-30 23:59:59");
        order.addProperty("gmtCreate", "2024-05-01 09:00:00");
        return add(server, "orders", order);
    }

    public static String field(ApiServer server, String collection, String keyField, String key, String field) {
        synchronized (server) {
            for (JsonObject row : server.collection(collection)) {
                // Returns the field of the first row whose keyField matches. A row lacking
                // keyField throws, and an unknown key fails with an AssertionError naming it.
                if (key.equals(row.get(keyField).getAsString())) {
                    return Rows.text(row, field);
                }
            }
        }
        throw new AssertionError(key);
    }

    public static ViewGroup root(Activity activity) {
        // android.R.id.content is the frame that holds the activity's content view.
        return activity.findViewById(android.R.id.content);
    }
}
