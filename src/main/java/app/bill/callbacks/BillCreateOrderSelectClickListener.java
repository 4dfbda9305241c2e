/*
 * Lets the user pick an order for the new bill only after a customer is chosen: with a party id
 * set it opens the vehicle-by-order screen with a filtered order query, otherwise it shows a
 * prompt.
 */
package app.bill.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderListReq;
import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;

public final class BillCreateOrderSelectClickListener implements View.OnClickListener {
    public final BillCreateActivity activity;

    public BillCreateOrderSelectClickListener(BillCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // TextUtils.isEmpty treats both null and an empty string as unset, so either one falls
        // through to the toast.
        if (!TextUtils.isEmpty(activity.createReq.getPartyId())) {
            // Orders are filtered by customer name and limited to the listed statuses.
            OrderListReq req = new OrderListReq(null, null, null, null, null, null,
                    activity.createReq.getCustomerName(), null, null, null,
                    "IN_RENTAL,TO_COLLECT,TO_DELIVERY,TO_SETTLE,SETTLED", null, null, null, null, null, null,
                    null, null, null, null, null, null);
            Intent intent = new Intent();
            // The query is attached under the key orderListReq; the receiving screen has to read
            // it with that same key.
            intent.putExtra("orderListReq", req);
            intent.setClass(activity, VehicleSelectByOrderActivity.class);
            activity.startActivity(intent);
        } else {
            // Fixed prompt text shown while no customer has been selected.
            activity.showToast("\u8bf7\u5148\u9009\u62e9\u5ba2\u6237");
        }
    }
}
