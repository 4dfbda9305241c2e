/*
 * Kotlin one-argument callback that runs when a delivery status is chosen on the order-creation
 * screen. It writes the option's value into the pending request and shows the option's name in the
 * status field.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeliveryStatusSelectedFunction extends Lambda<Unit> implements Function1<FilterBean, Unit> {
    public final OrderCreateFirstActivity activity;

    public DeliveryStatusSelectedFunction(OrderCreateFirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FilterBean p1) {
        activity.request.setDeliveryStatus(p1.getValue());
        activity.getBinding().cecvDeliveryStatus.setContentText(p1.getName());
        // The plate-number field becomes mandatory only when the stored status equals "1". Any
        // other value, including null, makes it optional.
        activity.getBinding().cecvPlateNumber.setEssential("1".equals(activity.request.getDeliveryStatus()));
        return Unit.INSTANCE;
    }
}
