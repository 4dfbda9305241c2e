/*
 * Click handler on the order-created screen that starts the home screen. It adds no flags and does
 * not finish the current screen, so that screen remains in the back stack.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.home.activity.HomeActivity;
import com.belbeza.huiguanche.module.order.activity.OrderCreateSuccessActivity;

public final class OpenHomeClickListener implements View.OnClickListener {
    public final OrderCreateSuccessActivity activity;

    public OpenHomeClickListener(OrderCreateSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
