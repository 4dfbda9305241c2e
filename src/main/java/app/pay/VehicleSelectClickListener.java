/*
 * Opens the vehicle-by-order selection screen from the filter popup's context, passing the popup's
 * customer name inside an OrderListReq.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.bean.request.OrderListReq;
import com.belbeza.huiguanche.module.order.activity.VehicleSelectByOrderActivity;

// ============ 车牌号选择点击 ============
public final class VehicleSelectClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public VehicleSelectClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    /**
     * customerName is null after ClearCustomerClickListener has run, so the request then carries
     * no name at all.
     */
    @Override
    public final void onClick(View it) {
        // Only the customer name is set; the other fields are null.
        VehicleSelectByOrderActivity.Launcher.start(this.dialog.context, new OrderListReq(null, null, null, null, null, null, this.dialog.customerName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
    }
}
