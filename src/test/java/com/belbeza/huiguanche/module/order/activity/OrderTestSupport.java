package com.belbeza.huiguanche.module.order.activity;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.huiguanche.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiServiceHolder;
import app.util2.AppHelper;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;
import testsupport.ViewDriver;

import static org.robolectric.Shadows.shadowOf;

/** What the order tests share (a rule): started screens, zhangwei signed in, popups, dialogs and the stand-in's orders. */
class OrderTestSupport extends HandOverScreens {
    @Override
    protected void before() {
        super.before();
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /**
     * Runs every task queued on the main looper. The helpers below call it first, because showing
     * a dialog or popup is posted rather than done at once.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return ViewDriver.popup().getContentView();
    }

    /** Picks a date in the date popup shown last and confirms it. */
    static void pickDate(int year, int month, int day) {
        View popup = popup();
        ((DatePicker) popup.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        // tv_right confirms the picked date, and the idle lets the popup's result reach the
        // screen.
        popup.findViewById(R.id.tv_right).performClick();
        idle();
    }

    /** Clicks the button with the given text in the dialog shown last. */
    static void dialogClick(String text) {
        idle();
        ViewDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The view of the dialog shown last (null before any), e.g. to find its title. */
    static View dialog() {
        idle();
        // Returns null until some dialog has been shown, so a caller can check that none appeared.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Binds the row at the position of the list to a fresh holder and returns its view. */
    public static View row(RecyclerView list, int position) {
        return ViewDriver.row(list, position).itemView;
    }

    /** The stand-in's order of the number. */
    static JsonObject order(String orderNo) {
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject order : server.collection("orders")) {
                // Returns the first order with that number; if there is none, an AssertionError
                // naming it is thrown after the loop.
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
        // The token comes from the current sign-in, so this only works after before() has run.
        // blockingFirst waits for the response on the calling thread.
        fields.put("access_token", AppHelper.getAccessToken());
        fields.put("orderNos", orderNo);
        ApiServiceHolder.instance.getApi().batchExecOrder(fields).blockingFirst();
    }
}
