package com.belbeza.huiguanche.module.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiServiceHolder;
import app.util2.AppHelper;
import standin.server.ApiServer;
import testsupport.StandIn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the order tests share: started screens, clicks by text, popups, dialogs and the stand-in's orders. */
class OrderTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();

    void setUp() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that the screen before it asked for, with that screen's Intent. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, parcelled(intent));
    }

    /** The intent as the system hands it to the next activity: written to a parcel and read back. */
    static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view in the tree whose text is the given one: it or the first clickable view holding it. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        idle();
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a date in the date popup shown last and confirms it. */
    static void pickDate(int year, int month, int day) {
        View popup = popup();
        ((DatePicker) popup.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        popup.findViewById(R.id.tv_right).performClick();
        idle();
    }

    /** Clicks the button with the given text in the dialog shown last. */
    static void dialogClick(String text) {
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The view of the dialog shown last (null before any), e.g. to find its title. */
    static View dialog() {
        idle();
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Binds the row at the position of the list to a fresh holder and returns its view. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Types the text and presses Enter, as the search box expects. */
    static void enter(TextView editText, String text) {
        editText.setText(text);
        editText.requestFocus();
        // The window manager's part: the focused input is the activity's current focus.
        shadowOf((Activity) editText.getContext()).setCurrentFocus(editText);
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The system's document picker hands the file back to the screen that asked for it. */
    static void hostHandsBackFile(Activity form, byte[] content) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        android.net.Uri document = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/" + content.length);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(document, new java.io.ByteArrayInputStream(content));
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    /** Picks one picture in the album that the screen opened (the document picker being the system's part). */
    static void pickPictureInAlbum(Activity form) {
        org.robolectric.shadows.ShadowActivity.IntentForResult toAlbum = shadowOf(form).getNextStartedActivityForResult();
        ActivityController<com.huantansheng.easyphotos.ui.EasyPhotosActivity> album = Robolectric.buildActivity(
                com.huantansheng.easyphotos.ui.EasyPhotosActivity.class, toAlbum.intent).setup();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        hostHandsBackFile(album.get(), png.toByteArray());
        shadowOf(form).receiveResult(toAlbum.intent, shadowOf(album.get()).getResultCode(), shadowOf(album.get()).getResultIntent());
        album.destroy();
        idle();
    }

    /** The stand-in's order of the number. */
    static JsonObject order(String orderNo) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject order : server.collection("orders")) {
                if (orderNo.equals(order.get("orderNo").getAsString())) {
                    return order;
                }
            }
        }
        throw new AssertionError(orderNo);
    }

    static String status(String orderNo) {
        return order(orderNo).get("orderStatus").getAsString();
    }

    /** How many orders of the signed-in tenant are in the status. */
    static int count(String status) {
        ApiServer server = StandIn.server();
        int count = 0;
        synchronized (server) {
            for (JsonObject order : server.collection("orders")) {
                if (status.equals(order.get("orderStatus").getAsString()) && "HC001".equals(order.get("tenantFlag").getAsString())) {
                    count++;
                }
            }
        }
        return count;
    }

    /** An earlier step of another user, done through the app's own API: executes the order. */
    static void execute(String orderNo) {
        Map<String, String> fields = new HashMap<>();
        fields.put("access_token", AppHelper.getAccessToken());
        fields.put("orderNos", orderNo);
        ApiServiceHolder.instance.getApi().batchExecOrder(fields).blockingFirst();
    }
}
