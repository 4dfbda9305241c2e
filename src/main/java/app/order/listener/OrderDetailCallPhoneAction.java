/*
 * Zero-argument Kotlin function that dials the customer phone number of the order detail held at
 * construction. It calls AppHelper.dialPhone with the detail activity as context and returns Unit,
 * so it fits any () -> Unit callback slot.
 */
package app.order.listener;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import app.util2.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailCallPhoneAction extends Lambda implements Function0 {
    public final OrderDetailActivity activity;
    public final OrderDetailResp resp;

    public OrderDetailCallPhoneAction(OrderDetailResp orderDetailResp, OrderDetailActivity orderDetailActivity) {
        // Arity 0 matches the Function0 contract that invoke() fulfils.
        super(0);
        this.resp = orderDetailResp;
        this.activity = orderDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AppHelper.dialPhone(this.resp.getCustomerPhoneNumber(), this.activity);
        return Unit.INSTANCE;
    }
}
