/*
 * Callback that runs when a payment day is picked on the order-creation screen. The option's value
 * goes into the pending request and its name appears in the payment-day field.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentDaySelectedFunction extends Lambda<Unit> implements Function1<FilterBean, Unit> {
    public final OrderCreateFirstActivity activity;

    public PaymentDaySelectedFunction(OrderCreateFirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FilterBean p1) {
        // After each pick, the request's value and the field's label come from the same option, so
        // the two stay in step.
        activity.request.setPaymentDay(p1.getValue());
        activity.getBinding().cecvPaymentDay.setContentText(p1.getName());
        return Unit.INSTANCE;
    }
}
