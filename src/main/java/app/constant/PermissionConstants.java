/*
 * One flat array of the five runtime permissions for location, camera and storage, the same five
 * that PermissionGroups splits by feature.
 */
package app.constant;

import android.Manifest;

/**
 * The app's whole permission set, asked for on home and opened in the system settings from About.
 */
public final class PermissionConstants {
    /**
     * Callers share this one array instance, so its order and contents are seen by every use.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
