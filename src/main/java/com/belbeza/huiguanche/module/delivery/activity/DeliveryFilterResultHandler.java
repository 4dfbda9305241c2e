/*
 * A shared one-argument callback that republishes a filter popup's result as a
 * deliveryListFilterEvent on the default EventBus, for whichever subscriber handles that name. It
 * returns Unit and throws if the result is null.
 */
package com.belbeza.huiguanche.module.delivery.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.FilterPopResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryFilterResultHandler extends Lambda implements Function1 {
    public static final DeliveryFilterResultHandler INSTANCE = new DeliveryFilterResultHandler();

    public DeliveryFilterResultHandler() {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FilterPopResultBean filterPopResultBean = (FilterPopResultBean) o;
        Intrinsics.checkNotNullParameter(filterPopResultBean, "filterPopResult");
        EventBus.getDefault().post(new EventBean<>("deliveryListFilterEvent", filterPopResultBean));
        return Unit.INSTANCE;
    }
}
