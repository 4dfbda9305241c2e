/*
 * Click handler that asks for confirmation before closing an order. Each click builds a new
 * CommonAlertDialog with a cancel button on the left and a close-order button on the right. It
 * wires in an OrderCompleteDialogListener with the same activity and order detail, so finishOrder
 * is sent only after the user confirms. Because every click builds its own dialog, no dialog state
 * carries over between clicks.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailCloseClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public OrderDetailCloseClickListener(OrderDetailActivity orderDetailActivity, OrderDetailResp orderDetailResp) {
        this.activity = orderDetailActivity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        OrderDetailResp orderDetailResp = this.orderDetailResp;
        Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(orderDetailResp, "$orderDetailResp");
        new CommonAlertDialog.Builder().setContext(orderDetailActivity).setTitle("确认关闭订单？").setContent("关闭后订单状态将变成已完成").setLeft("取消").setRight("关闭订单").setDialogClickListener(new OrderCompleteDialogListener(orderDetailActivity, orderDetailResp)).build().show();
    }
}
