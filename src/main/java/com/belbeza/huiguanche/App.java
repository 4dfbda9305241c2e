/*
 * Stores the application context for helpers such as showGlobalToast and initialises MMKV once per
 * process, before any activity runs.
 */
package com.belbeza.huiguanche;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.support.AppContextHolder;

/**
 * The application: keeps its context for the helpers that read it and opens the key-value store.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().context = this;
        MMKV.initialize(this);
    }
}
