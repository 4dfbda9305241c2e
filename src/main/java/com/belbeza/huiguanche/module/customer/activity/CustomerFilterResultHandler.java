/*
 * A shared one-argument callback that republishes a filter popup's result as a
 * customerListFilterEvent on the default EventBus, so whichever subscriber handles that name can
 * apply it. It returns Unit and throws if the result is null.
 */
package com.belbeza.huiguanche.module.customer.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.FilterPopResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class CustomerFilterResultHandler extends Lambda implements Function1 {
    public static final CustomerFilterResultHandler INSTANCE = new CustomerFilterResultHandler();

    public CustomerFilterResultHandler() {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FilterPopResultBean filterPopResultBean = (FilterPopResultBean) o;
        Intrinsics.checkNotNullParameter(filterPopResultBean, "filterPopResult");
        EventBus.getDefault().post(new EventBean<>("customerListFilterEvent", filterPopResultBean));
        return Unit.INSTANCE;
    }
}
