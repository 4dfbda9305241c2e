/*
 * Click handler on the receivable edit screen that shows the activity's date popup, anchored below
 * the bottom layout, to pick the first collection date.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityOrderReceivableEditBinding;
import com.belbeza.huiguanche.module.order.activity.OrderReceivableEditActivity;

public final class FirstCollectionDateClickListener implements View.OnClickListener {
    public final OrderReceivableEditActivity activity;

    public FirstCollectionDateClickListener(OrderReceivableEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The popup is owned by the activity; this class only picks the anchor view, rlBottom.
        CommonDatePopupWindow firstCollectionDatePopupWindow = activity.getDatePopup();
        firstCollectionDatePopupWindow.showAsDropDown(((ActivityOrderReceivableEditBinding) activity.getBinding()).rlBottom);
    }
}
