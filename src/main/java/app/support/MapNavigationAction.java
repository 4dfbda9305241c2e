package app.support;

import android.app.Activity;

import com.belbeza.huiguanche.bean.FilterBean;

import f.q.b.l_2;
import f.q.c.j_2;
import f.q.c.k_2;

/**
 * One-argument function that starts navigation with the map named by the chosen FilterBean.
 */
public final class MapNavigationAction extends k_2 implements l_2 {

    public MapNavigationAction(Activity activity, String latitude, String longitude) {
        super(1);
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object invoke(Object item) {
        this.invoke((FilterBean) item);
        // The result is a constant, so callers get no feedback on whether navigation started.
        return f.l_2.a;
    }

    public final void invoke(FilterBean it) {
        j_2.f(it, "it");
        String name = it.getName();
        // The FilterBean name must be non-null here.
        j_2.c(name);
        MapNavKt.navigateWithMap(activity, name, latitude, longitude);
    }

    public final Activity activity;
    public final String latitude;
    public final String longitude;
}
