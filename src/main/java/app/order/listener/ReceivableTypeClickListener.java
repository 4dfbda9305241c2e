/*
 * Click handler on the receivable edit screen that shows the activity's single-select
 * receivable-type popup, anchored below the bottom layout.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;

public final class ReceivableTypeClickListener implements View.OnClickListener {
    public final OrderReceivableEditActivity activity;

    public ReceivableTypeClickListener(OrderReceivableEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The popup is fetched from the activity through its getter on each click; this class only
        // anchors it to rlBottom and shows it.
        SingleSelectPopupWindow receivableTypeWindow = activity.getReceivablesTypePopup();
        receivableTypeWindow.showAsDropDown(((ActivityOrderReceivableEditBinding) activity.getBinding()).rlBottom);
    }
}
