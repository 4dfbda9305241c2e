/*
 * Opens a two-button confirmation dialog that asks whether to cancel vehicle collection and warns
 * that the order will go back to the in-lease state. The button choice goes to
 * CollectCancelDialogListener, which gets the same activity and order details.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

public final class CancelPickupClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public CancelPickupClickListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog is built on every click. The left button keeps the collection and the right
        // button cancels it.
        new CommonAlertDialog.Builder()
                .setContext(activity)
                .setTitle("确认取消收车？")
                .setContent("取消收车后订单状态将变更为租赁中")
                .setLeft("暂不取消")
                .setRight("取消收车")
                .setDialogClickListener(new CollectCancelDialogListener(activity, orderDetailResp))
                .build().show();
    }
}
