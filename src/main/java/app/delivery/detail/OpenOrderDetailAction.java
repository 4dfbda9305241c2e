/*
 * Zero-argument callback attached to the order-number row. It opens the order detail screen for
 * the detail's order number, using the delivery detail activity as the starting context.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenOrderDetailAction extends Lambda implements Function0 {
    public final DeliveryDetailActivity activity;
    public final DeliveryDetailResp detail;

    public OpenOrderDetailAction(DeliveryDetailActivity deliveryDetailActivity, DeliveryDetailResp deliveryDetailResp) {
        super(0);
        this.activity = deliveryDetailActivity;
        this.detail = deliveryDetailResp;
    }

    @Override
    public Object invoke() {
        OrderDetailActivity.start(this.activity, this.detail.getOrderNo());
        // Unit is returned because Function0 must produce a result, even though navigation has
        // none.
        return Unit.INSTANCE;
    }
}
