/*
 * Click handler on the order-creation screen that opens the business-manager selection screen with
 * an explicit intent. The creation screen is not finished, so it stays on the back stack.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateFirstActivity;

public final class OpenBusinessManagerClickListener implements View.OnClickListener {
    public final OrderCreateFirstActivity activity;

    public OpenBusinessManagerClickListener(OrderCreateFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, SelectBusinessManagerActivity.class));
    }
}
