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

    private PermissionGroups() {
    }
}
