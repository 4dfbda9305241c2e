/*
 * Click handler on the order detail screen that copies the order's car plate number to the
 * clipboard through a shared helper, with the activity as context.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;
import app.util.CommonUtilsKt;

public final class CarPlateNumberClickListener implements View.OnClickListener {
    public final OrderDetailResp orderDetailResp;
    public final OrderDetailActivity activity;

    public CarPlateNumberClickListener(OrderDetailResp orderDetailResp, OrderDetailActivity activity) {
        this.orderDetailResp = orderDetailResp;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The plate is read from the response when the click happens, not when the listener is
        // built.
        CommonUtilsKt.copyToClipboard(orderDetailResp.getCarPlateNumber(), activity);
    }
}
