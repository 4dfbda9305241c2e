/*
 * Submit button handler for the last order-creation step. Instead of submitting at once, it shows
 * a two-button confirmation dialog whose clicks go to an OrderCreateConfirmListener bound to the
 * same activity.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonAlertDialog;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity;

public final class OrderCreateFinallySubmitClickListener implements View.OnClickListener {
    private final OrderCreateFinallyActivity activity;

    public OrderCreateFinallySubmitClickListener(OrderCreateFinallyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds and shows a new dialog.
        new CommonAlertDialog.Builder()
                .setContext(activity)
                .setTitle("确定提交订单信息？")
                .setLeft("取消")
                .setRight("确定提交")
                .setDialogClickListener(new OrderCreateConfirmListener(activity))
                .build()
                .show();
    }
}
