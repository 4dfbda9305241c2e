/*
 * Stand-in for EasyPhotos' Setting (not served by any registry here): the album's settings as
 * static fields, as in the library.
 */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class Setting {

    public static ImageEngine imageEngine = null;
    public static String fileProviderAuthority = null;
    public static int count = 1;
    public static boolean isShowCamera = false;
    public static boolean useWidth = false;
    public static boolean showPuzzleMenu = true;
    public static boolean showCleanMenu = true;

    private Setting() {
    }
}
