/*
 * Stand-in for Umeng's analytics SDK (an outside analytics service, not rebuilt here): it takes
 * the calls the app makes and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
