/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by any registry here): the
 * entry point the app calls. The album it opens is EasyPhotosActivity, which hands the choice on
 * to Android's document picker and returns the picked photos to the caller's onActivityResult
 * under RESULT_PHOTOS ("keyOfEasyPhotosResult").
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(activity, isShowCamera, useWidth, imageEngine);
    }
}
