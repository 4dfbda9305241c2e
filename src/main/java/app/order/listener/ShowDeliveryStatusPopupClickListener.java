/*
 * Click handler that shows the creation screen's delivery-status popup anchored below the bottom
 * layout. The activity owns the popup, so it must exist before any click arrives.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class ShowDeliveryStatusPopupClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public ShowDeliveryStatusPopupClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.deliveryStatusPopupWindow.showAsDropDown(activity.getBinding().rlBottom);
    }
}
