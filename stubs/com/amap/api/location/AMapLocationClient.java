/*
 * Stand-in for AMap's location SDK (a device: the positioning chips and AMap's service are not
 * here): each startLocation reports, on the main thread, the location that the system property
 * "amap.location" gives as "latitude,longitude" (by default the centre of Hangzhou,
 * 30.2741,120.1551); a value that is no position reports AMap's error 12 (location failed).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        // Reports once per call; the real AMap client, with its default options, keeps reporting
        // at an interval until stopLocation.
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(current());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation current() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, "30.2741,120.1551").split(",");
        try {
            return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    AMapLocation.LOCATION_SUCCESS);
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
    }
}
