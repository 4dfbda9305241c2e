/*
 * Stand-in for EasyPhotos' Setting (not served by any registry here): the album's settings as
 * static fields, as in the library.
 */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class Setting {

    public static ImageEngine imageEngine = null;
    public static int count = 1;

    private Setting() {
    }
}
