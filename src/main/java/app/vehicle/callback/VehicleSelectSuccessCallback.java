package app.vehicle.callback;

import com.belbeza.huiguanche.bean.response.BaseListResp;
import e.a.a.e.b_2;
import f.q.b.l_2;
import f.q.c.j_2;

/**
 * Hands the whole response to the supplied function, success flag unchecked.
 */
public final class VehicleSelectSuccessCallback implements b_2 {
    public final l_2 onSuccess;

    public VehicleSelectSuccessCallback(l_2 success) {
        this.onSuccess = success;
    }

    @Override
    public final void a(Object obj) {
        BaseListResp resp = (BaseListResp) obj;
        // Fails fast if the function given at construction was null.
        j_2.f(onSuccess, "$success");
        onSuccess.invoke(resp);
    }
}
