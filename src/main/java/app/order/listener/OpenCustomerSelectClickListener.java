/*
 * Click handler on the order-creation screen that opens the customer selection screen with an
 * explicit intent that carries no extras. The creation screen stays open underneath.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class OpenCustomerSelectClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public OpenCustomerSelectClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Calling setClass on an empty intent targets the same component as the Intent(context,
        // class) constructor.
        Intent intent = new Intent();
        intent.setClass(activity, CustomerSelectActivity.class);
        activity.startActivity(intent);
    }
}
