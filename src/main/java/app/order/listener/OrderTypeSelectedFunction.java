/*
 * Callback that runs when an order type is picked on the order-creation screen. It stores the
 * option's value in the pending request and shows the option's name in the order-type field, so
 * the value and the label always come from the same option.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderTypeSelectedFunction extends Lambda<Unit> implements Function1<FilterBean, Unit> {
    public final OrderCreateFirstActivity activity;

    public OrderTypeSelectedFunction(OrderCreateFirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FilterBean p1) {
        activity.request.setOrderType(p1.getValue());
        activity.getBinding().cecvOrderType.setContentText(p1.getName());
        return Unit.INSTANCE;
    }
}
