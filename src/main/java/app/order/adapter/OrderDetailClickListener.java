/*
 * Click handler for an order row that opens the order detail screen for the order it was built
 * with, using the adapter's context; both adapter and order are fixed at construction.
 */
package app.order.adapter;

import android.view.View;

import com.belbeza.huiguanche.bean.response.OrderListResp;
import com.belbeza.huiguanche.module.order.activity.OrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final OrderListResp data;

    public OrderDetailClickListener(OrderListAdapter adapter2, OrderListResp orderListResp) {
        this.adapter = adapter2;
        this.data = orderListResp;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        // Both checks throw if the listener was created with a null adapter or order.
        Intrinsics.checkNotNullParameter(this.data, "$data");
        OrderDetailActivity.start(this.adapter.getMContext(), this.data.getOrderNo());
    }
}
