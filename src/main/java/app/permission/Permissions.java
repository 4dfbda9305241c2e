package app.permission;

import android.Manifest;

/**
 * The location permissions that the vehicle map needs.
 */
public final class Permissions {
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
