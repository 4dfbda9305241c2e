/*
 * Click handler on the order detail screen that asks for confirmation before cancelling delivery.
 * The dialog's buttons go to a DeliveryCancelDialogListener that holds the same activity and order
 * detail.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

public final class OrderDetailCancelClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    /**
     * Captured at construction, so the listener keeps using this object even if the screen later
     * loads a newer detail.
     */
    private final OrderDetailResp orderDetailResp;

    public OrderDetailCancelClickListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public void onClick(View v) {
        CommonAlertDialog commonAlertDialog =
                new CommonAlertDialog.Builder().setContext(activity).setTitle("确认取消交车？").setContent("取消交车后订单状态将变更为待提交")
                        .setLeft("暂不取消").setRight("取消交车").setDialogClickListener(
                                new DeliveryCancelDialogListener(
                                        activity,
                                        orderDetailResp
                                )
                        ).build();
        // This method only shows the dialog; any further action comes from the dialog listener.
        commonAlertDialog.show();
    }
}
