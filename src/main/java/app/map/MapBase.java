/*
 * Base for map view holders: subclasses bind a view and release resources. The base keeps an
 * optional activity used for density conversion.
 */
package app.map;

import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class MapBase {

    public OfflineMapActivity activity = null;

    public abstract void bindView(View view);

    public abstract void onDestroy();

    /**
     * 屏幕适配
     */
    public final int dpToPx(float dip) {
        if (activity != null) {
            // Scales by densityDpi/160 and adds 0.5 so the cast rounds. For example densityDpi 480
            // and dip 10 give 30.5, which casts to 30.
            return (int) ((activity.getResources().getDisplayMetrics().densityDpi / 160f)
                    * dip + 0.5f);
        } else {
            // Without an activity there are no display metrics, so the dip value is only
            // truncated.
            return (int) dip;
        }
    }

}
