/*
 * Handles item clicks in the change-record list. The clicked item is a ChangeDetailResp, and its
 * order number is passed as the "orderNo" extra to OrderDetailChangeActivity, which the list
 * activity starts.
 */
package app.order.listener;

import android.content.Intent;

import com.belbeza.huiguanche.bean.response.ChangeDetailResp;
import com.belbeza.huiguanche.component.BaseAdapter;
import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeActivity;
import com.belbeza.huiguanche.module.order.activity.OrderDetailChangeListActivity;

/**
 * 换车记录点击：打开该订单的换车详情
 */
public final class OrderChangeDetailClickListener implements BaseAdapter.OnItemClickListener {
    public final OrderDetailChangeListActivity activity;

    public OrderChangeDetailClickListener(OrderDetailChangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int i) {
        // The detail screen asks for the change by the order number of the record.
        ChangeDetailResp change = (ChangeDetailResp) o;
        Intent intent = new Intent();
        // The "orderNo" key is the only link between the two screens, so renaming it on one side
        // alone breaks the lookup.
        intent.putExtra("orderNo", change.getOrderNo());
        intent.setClass(activity, OrderDetailChangeActivity.class);
        activity.startActivity(intent);
    }
}
