/*
 * Click listener that shows the activity's date popup dropped down from the bottom bar to pick the
 * pay date; the popup must exist before any click.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.BillCreateActivity;

public final class BillCreatePayDatePickerClickListener implements View.OnClickListener {
    public final BillCreateActivity activity;

    public BillCreatePayDatePickerClickListener(BillCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.datePopup.showAsDropDown(activity.getBinding().rlBottom);
    }
}
