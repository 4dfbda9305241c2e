/*
 * Writes a message to Android's error log under the tag "Logger"; a null message prints as "null".
 */
package com.debug.log.print;

import android.util.Log;

/**
 * Error log of the app.
 */
public final class Logger {
    public static void logError(String msg) {
        Log.e("Logger", String.valueOf(msg));
    }
}
