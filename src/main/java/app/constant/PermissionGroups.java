/*
 * Splits the app's runtime permissions by feature, so each feature asks only for what it needs.
 * Together the three groups hold the same five permissions as PermissionConstants.
 */
package app.constant;

import android.Manifest;

/**
 * 权限组，交给 XXPermissions.permission(String[]...) 申请
 */
public final class PermissionGroups {

    /**
     * 相册：读写存储
     */
    public static final String[] ALBUM = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 定位：精确与大致位置
     */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 扫码：相机
     */
    public static final String[] SCAN = {Manifest.permission.CAMERA};

    /**
     * Only constants live here, so the class is never instantiated.
     */
    private PermissionGroups() {
    }
}
