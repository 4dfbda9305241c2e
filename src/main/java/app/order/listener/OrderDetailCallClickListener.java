/*
 * Click handler on the order detail screen that copies the order number to the clipboard, using
 * the activity as context. The number is read from the stored detail response when clicked, not
 * when the listener is built.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import app.util.CommonUtilsKt;

public final class OrderDetailCallClickListener implements View.OnClickListener {
    public final OrderDetailResp orderDetailResp;
    public final OrderDetailActivity activity;

    public OrderDetailCallClickListener(OrderDetailResp orderDetailResp, OrderDetailActivity activity) {
        this.orderDetailResp = orderDetailResp;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommonUtilsKt.copyToClipboard(orderDetailResp.getOrderNo(), activity);
    }
}
