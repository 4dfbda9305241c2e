/*
 * Stand-in for AMap's OfflineMapActivity (the AMap map SDK's offline-map download screen, not
 * rebuilt here): an Activity, which is all that app/map/MapBase reads of it.
 */
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {
}
