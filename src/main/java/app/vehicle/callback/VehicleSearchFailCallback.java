package app.vehicle.callback;

import e.a.a.e.b_2;
import f.q.b.l_2;
import f.q.c.j_2;

/**
 * Passes the throwable straight on to the supplied function.
 */
public final class VehicleSearchFailCallback implements b_2 {
    public final l_2 onFail;

    public VehicleSearchFailCallback(l_2 fail) {
        this.onFail = fail;
    }

    @Override
    public final void a(Object obj) {
        Throwable error = (Throwable) obj;
        j_2.f(onFail, "$fail");
        onFail.invoke(error);
    }
}
