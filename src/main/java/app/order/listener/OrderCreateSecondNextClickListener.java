/*
 * Next button handler for the second order-creation step. It stores the adapter's receivables in
 * the request and sends that request to the final step under the key orderCreateReq.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderCreateReq;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFinallyActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateSecondActivity;

public final class OrderCreateSecondNextClickListener implements View.OnClickListener {
    private final OrderCreateSecondActivity activity;

    public OrderCreateSecondNextClickListener(OrderCreateSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This runs on every click, so the final step always gets the receivable list as it stands
        // at that moment.
        activity.req.setOrderReceivableList(activity.mAdapter.receivables);
        OrderCreateReq req = activity.req;
        Intent intent = new Intent();
        intent.putExtra("orderCreateReq", req);
        intent.setClass(activity, OrderCreateFinallyActivity.class);
        activity.startActivity(intent);
    }
}
