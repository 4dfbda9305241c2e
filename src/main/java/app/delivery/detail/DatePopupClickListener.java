/*
 * Shows the date picker popup of DeliveryActivity, anchored below the rlBottom view of its
 * binding, when the bound view is clicked.
 */
package app.delivery.detail;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePopupWindow;
import com.belbeza.huiguanche.databinding.ActivityDeliveryBinding;
import com.belbeza.huiguanche.module.delivery.activity.DeliveryActivity;

public final class DatePopupClickListener implements View.OnClickListener {
    public final DeliveryActivity activity;

    public DatePopupClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The popup is read from the activity field on each click, so that field must be set
        // before the first click.
        CommonDatePopupWindow datePopupWindow = activity.datePopupWindow;
        datePopupWindow.showAsDropDown(((ActivityDeliveryBinding) activity.getBinding()).rlBottom);
    }
}
