/*
 * Forwards a filter popup's result to other screens by posting it as a sticky
 * "orderListFilterEvent" on the default EventBus. The generic invoke casts its argument, delegates
 * to the typed overload and returns Unit.
 */
package com.belbeza.huiguanche.module.order.activity;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.component.FilterPopResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class FilterResultListener extends Lambda implements Function1 {
    public static final FilterResultListener INSTANCE = new FilterResultListener();

    @Override
    public Object invoke(Object o) {
        invoke((FilterPopResultBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FilterPopResultBean filterPopResult) {
        // A sticky post keeps the latest filter on the bus, so a subscriber that registers later
        // still receives it.
        EventBus.getDefault().postSticky(new EventBean<>("orderListFilterEvent", filterPopResult));
    }

    public FilterResultListener() {
        super(1);
    }
}
