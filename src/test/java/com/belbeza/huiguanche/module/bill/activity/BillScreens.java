package com.belbeza.huiguanche.module.bill.activity;

import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;
import testsupport.HandOverScreens;
import testsupport.StandIn;

/** The screens a bill test opens, zhangwei signed in, and the bills of the stand-in. */
final class BillScreens extends HandOverScreens {

    /** Signs zhangwei (tenant HC001) in against the shared stand-in. */
    BillScreens() {
        StandIn.server();
        StandIn.signIn("zhangwei");
    }

    /** A bill as the stand-in holds it now. */
    static JsonObject bill(String billCode) {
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
        return row.get(field).getAsString();
    }

    /** Lays a view out at full width (e.g. a popup's content, a list), as tall as it wants. */
    static View laidOut(View view) {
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
