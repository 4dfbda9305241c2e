/*
 * Stand-in for EasyPhotos' AlbumBuilder (not served by any registry here): keeps the image
 * engine and the count the app sets and starts the stand-in album (EasyPhotosActivity) for a
 * result.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class AlbumBuilder {

    private final Activity activity;

    private AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * isShowCamera and useWidth are ignored here, so no camera entry appears, unlike EasyPhotos
     * when isShowCamera is true.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        Setting.imageEngine = imageEngine;
        return new AlbumBuilder(activity);
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        Setting.count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}
