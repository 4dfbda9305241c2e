package app.vehicle.callback;

import app.base.support.outline.ViewUtils;
import e.a.a.e.Consumer;
import f.q.b.Function1;

/**
 * Forwards a thrown error to the caller's failure callback.
 */
public final class VehicleSelectErrorConsumer implements Consumer {

    public final Function1 onFail;

    public VehicleSelectErrorConsumer(Function1 onFail) {
        this.onFail = onFail;
    }

    @Override
    public final void a(Object obj) {
        Function1 onFail = this.onFail;
        Throwable error = (Throwable) obj;
        // The literal "$fail" is passed through unchanged together with the error.
        ViewUtils.invokeFail(onFail, "$fail", error);
    }
}
