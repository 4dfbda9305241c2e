/*
 * Zero-argument callback that dials the customer phone number carried by a delivery detail
 * response, using the detail activity as the context. DeliveryDetailBindConsumer attaches it to
 * the customer-phone row only when that number is non-empty.
 */
package app.delivery.detail;

import com.belbeza.huiguanche.bean.response.DeliveryDetailResp;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util2.AppHelper;

public final class CallCustomerAction extends Lambda implements Function0 {
    public final DeliveryDetailActivity activity;
    public final DeliveryDetailResp detail;

    public CallCustomerAction(DeliveryDetailResp deliveryDetailResp, DeliveryDetailActivity deliveryDetailActivity) {
        super(0);
        this.detail = deliveryDetailResp;
        this.activity = deliveryDetailActivity;
    }

    @Override
    public Object invoke() {
        AppHelper.dialPhone(this.detail.getCustomerPhoneNumber(), this.activity);
        // Unit is returned because Function0 must produce a result, even though dialing has none.
        return Unit.INSTANCE;
    }
}
