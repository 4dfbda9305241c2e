/*
 * Kotlin Function1 callback that takes a selected FilterBean, uses its name as the map choice, and
 * starts navigation to the stored coordinates through MapNavKt.navigateWithMap. The generic invoke
 * casts its argument and returns Unit.
 */
package app.support;

import android.app.Activity;

import com.belbeza.huiguanche.bean.FilterBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapNavigationAction extends Lambda implements Function1 {

    public MapNavigationAction(Activity activity, String latitude, String longitude) {
        super(1);
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object invoke(Object item) {
        this.invoke((FilterBean) item);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(FilterBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String name = it.getName();
        // A FilterBean with a null name throws here and never reaches navigateWithMap.
        Intrinsics.checkNotNull(name);
        MapNavKt.navigateWithMap(activity, name, latitude, longitude);
    }

    public final Activity activity;
    public final String latitude;
    public final String longitude;
}
