/*
 * Click handler on the first order-creation screen that opens the activity's payment-day
 * single-select popup as a drop-down under the binding's rlBottom view. The popup is read from the
 * activity's field, so it must be set before this listener is clicked.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.SingleSelectPopupWindow;
import com.belbeza.huiguanche.databinding.ActivityOrderCreateFirstBinding;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class PaymentDayClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public PaymentDayClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final OrderCreateFirstActivity this$0 = this.activity;
        SingleSelectPopupWindow singleSelectPopupWindow = this$0.paymentDayPopup;
        singleSelectPopupWindow.showAsDropDown(((ActivityOrderCreateFirstBinding) this$0.getBinding()).rlBottom);
    }
}
