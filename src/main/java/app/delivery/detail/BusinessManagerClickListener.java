/*
 * Opens SelectBusinessManagerActivity when the bound view is clicked, using DeliveryActivity as
 * the Context; the intent carries no extras.
 */
package app.delivery.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

public final class BusinessManagerClickListener implements View.OnClickListener {
    public final DeliveryActivity activity;

    public BusinessManagerClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Context context = activity;
        context.startActivity(new Intent(context, SelectBusinessManagerActivity.class));
    }
}
