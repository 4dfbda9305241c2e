/*
 * Adds to HandOverScreens the steps the bill tests share: signing in, opening a bill's detail from
 * the list, reading bills from the server, laying out views outside a window and waiting for
 * toasts. The static helpers read the server's "bills" collection under the server's monitor and
 * return copies, so assertions see a snapshot. It is used as a JUnit rule, so the sign-in in its
 * constructor happens before any screen starts.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import app.bill.BillListFragment;
import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;

/** The screens a bill test opens, zhangwei signed in, and the bills of the stand-in. */
final class BillScreens extends HandOverScreens {

    /** Signs zhangwei (tenant HC001) in against the shared stand-in. */
    BillScreens() {
        // The server is obtained before signing in, so the sign-in has a server to talk to.
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /** Taps the open bill's row in the list's first tab (the open bills), loading further pages until it shows, and opens the detail the row starts. */
    BillDetailActivity detail(BillListActivity list, String billCode) {
        // The first fragment is taken to be the open bills tab; loadUntil loads pages as needed
        // and returns the position of the matching row.
        BillListFragment open = (BillListFragment) list.getSupportFragmentManager().getFragments().get(0);
        row(open.getBinding().list, loadUntil(open, bill -> billCode.equals(bill.getBillCode()))).performClick();
        BillDetailActivity detail = next(list, BillDetailActivity.class);
        // An empty status text means the detail's data has not arrived yet.
        StandIn.await(() -> detail.getBinding().tvStatus.getText().length() > 0);
        return detail;
    }

    /** A bill as the stand-in holds it now. */
    static JsonObject bill(String billCode) {
        // Returns a deep copy, so callers neither change the server's record nor see later
        // changes; an unknown code throws IllegalArgumentException.
        ApiServer server = StandIn.server();
        synchronized (server) {
            for (JsonObject bill : server.collection("bills")) {
                if (billCode.equals(bill.get("billCode").getAsString())) {
                    return bill.deepCopy();
                }
            }
        }
        throw new IllegalArgumentException(billCode);
    }

    static String text(JsonObject row, String field) {
        // A missing field makes get return null, so the call fails.
        return row.get(field).getAsString();
    }

    /** Lays a view out at full width (e.g. a popup's content, a list), as tall as it wants. */
    static View laidOut(View view) {
        // The width is fixed at exactly 1080; AT_MOST 100000 lets the height wrap the content, and
        // layout then uses the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** Waits for a toast with this text. */
    static void awaitToast(String text) {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
