/*
 * Callback for the order end-date picker. It stores the full picked string in the pending request
 * but shows only a shortened form.
 */
package app.order.listener;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import app.util.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndDateSelectedFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final OrderCreateFirstActivity activity;

    public EndDateSelectedFunction(OrderCreateFirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String p1) {
        activity.request.setOrderEndDate(p1);
        // shortenToTen changes only the displayed text, so the request keeps the picked value
        // unchanged.
        activity.getBinding().cecvOrderEndDate.setContentText(CommonUtilsKt.shortenToTen(p1));
        return Unit.INSTANCE;
    }
}
