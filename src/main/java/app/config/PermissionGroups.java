package app.config;

import android.Manifest;

/**
 * Permissions asked for before a feature that needs them starts.
 */
public final class PermissionGroups {
    /**
     * The scanner reads codes through the camera.
     */
    public static final String[] SCAN = {Manifest.permission.CAMERA};
}
