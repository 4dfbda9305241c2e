/*
 * Stand-in for AMap's location SDK (a device: the positioning chips and AMap's service are not
 * here): a location with AMap's error code (0 = located).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;

    public AMapLocation(double latitude, double longitude, int errorCode) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
