/*
 * Callback for the order start-date picker that works like the end-date one. The full picked
 * string goes into the pending request, while the field shows it shortened by shortenToTen.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import app.util.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartDateSelectedFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final OrderCreateFirstActivity activity;

    public StartDateSelectedFunction(OrderCreateFirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String p1) {
        activity.request.setOrderStartDate(p1);
        activity.getBinding().cecvOrderStartDate.setContentText(CommonUtilsKt.shortenToTen(p1));
        return Unit.INSTANCE;
    }
}
