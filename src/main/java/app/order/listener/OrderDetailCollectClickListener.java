/*
 * Click handler that opens the collect-creation screen, passing the order detail it was built with
 * as the orderInfo extra.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderDetailResp;
import com.belbeza.huiguanche.module.collect.activity.CollectCreateActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

public final class OrderDetailCollectClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final OrderDetailResp orderDetailResp;

    public OrderDetailCollectClickListener(OrderDetailActivity activity, OrderDetailResp orderDetailResp) {
        this.activity = activity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The detail goes into the intent as an extra, so the receiving screen must read it back
        // under the key orderInfo.
        intent.putExtra("orderInfo", orderDetailResp);
        intent.setClass(activity, CollectCreateActivity.class);
        activity.startActivity(intent);
    }
}
