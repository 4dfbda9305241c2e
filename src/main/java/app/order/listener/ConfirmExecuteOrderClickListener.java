/*
 * Click handler on the order detail screen that asks for confirmation before an order is executed.
 * It builds a two-button alert dialog and hands the choice to ExecuteOrderDialogListener, which
 * sends the request only when the right button is pressed.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

public final class ConfirmExecuteOrderClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailResp orderDetailResp;

    public ConfirmExecuteOrderClickListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public final void onClick(View it) {
        // A new dialog is built on every click. The title and both button labels are fixed
        // strings, and the dialog listener gets the same activity and order as this class.
        new CommonAlertDialog.Builder().setContext(activity).setTitle("\u786e\u8ba4\u6267\u884c\u8ba2\u5355\u4fe1\u606f\uff1f")
                .setLeft("\u53d6\u6d88").setRight("\u6267\u884c")
                .setDialogClickListener(new ExecuteOrderDialogListener(activity, orderDetailResp)).build().show();
    }
}
