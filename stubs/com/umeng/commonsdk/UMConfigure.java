/*
 * Stand-in for Umeng's analytics SDK (an outside analytics service, not rebuilt here): it takes
 * the calls the app makes and sends nothing; with the log enabled, init logs that it started.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i("UMConfigure", "init " + appkey + " deviceType " + deviceType);
        }
    }
}
