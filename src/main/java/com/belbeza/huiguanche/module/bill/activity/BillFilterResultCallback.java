/*
 * One-argument function that casts its input to FilterResult and posts it as a sticky
 * billListFilterEvent on the default EventBus, then returns Unit. It keeps no state, so the single
 * INSTANCE is shared.
 */
package com.belbeza.huiguanche.module.bill.activity;

import com.belbeza.huiguanche.bean.EventBean;

import app.pay.FilterResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillFilterResultCallback
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BillFilterResultCallback INSTANCE
            = new BillFilterResultCallback();

    @Override
    public Object invoke( Object o ) {
        // The cast throws ClassCastException for any argument that is not a FilterResult.
        FilterResult filterPopResult = ( FilterResult ) o;
        Intrinsics.checkNotNullParameter( filterPopResult, "filterPopResult" );
        // Sticky posting keeps the latest filter on the bus, so a subscriber that registers after
        // the confirm click still receives it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky( new EventBean<>( "billListFilterEvent", filterPopResult ) );

        return kotlin.Unit.INSTANCE;
    }

    public BillFilterResultCallback() {
        super( 1 );
    }
}
