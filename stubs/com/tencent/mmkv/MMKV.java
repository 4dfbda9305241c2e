/*
 * Stand-in for Tencent's MMKV key-value store (the real library ships only Android native
 * libraries, which cannot load here). Same public members as the ones the app calls; the
 * values are kept in the app's SharedPreferences, one preferences file per store id.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class MMKV {
    private static Context appContext;
    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // Only the path is built: nothing is created or stored there, while MMKV keeps its store
        // files in that folder.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    /** Looked up on each use, so the store follows the context of the latest initialize(). */
    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean encode(String key, double value) {
        return preferences().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, float value) {
        return preferences().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return preferences().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).commit();
    }
}
