/*
 * Click handler that opens the order start date popup on the first order creation screen, as a
 * drop-down below the bottom bar view rlBottom. The popup is read from orderStartDatePopup at
 * click time, so the activity must create it before the view can be clicked.
 */
package app.order.listener;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCreateStartDateClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public OrderCreateStartDateClickListener(OrderCreateFirstActivity orderCreateFirstActivity) {
        this.activity = orderCreateFirstActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderCreateFirstActivity orderCreateFirstActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderCreateFirstActivity, "this$0");
        CommonDatePopupWindow commonDatePopupWindow = orderCreateFirstActivity.orderStartDatePopup;
        if (commonDatePopupWindow != null) {
            commonDatePopupWindow.showAsDropDown(orderCreateFirstActivity.getBinding().rlBottom);
        } else {
            // A popup that was never set raises a Kotlin uninitialized-property exception instead
            // of silently doing nothing; the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("orderStartDatePopupWindow");
            throw null;
        }
    }
}
