/*
 * Stand-in for EasyPhotos' SystemUtils (not served by any registry here): hides and shows the
 * system bars around the photo preview.
 */
package com.huantansheng.easyphotos.utils.system;

import android.app.Activity;
import android.view.View;

public final class SystemUtils {

    private static final SystemUtils INSTANCE = new SystemUtils();

    private SystemUtils() {
    }

    public static SystemUtils getInstance() {
        return INSTANCE;
    }

    public void systemUiHide(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void systemUiShow(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
