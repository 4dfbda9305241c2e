/*
 * Click listener that opens the adjust-type popup dropped down under the bottom bar; the
 * activity's popup must be created before any click arrives.
 */
package app.bill.callbacks;

import android.view.View;

import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

public final class BillAdjustTypeClickListener implements View.OnClickListener {
    public final BillAdjustActivity activity;

    public BillAdjustTypeClickListener(BillAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.adjustTypePopupWindow.showAsDropDown(activity.getBinding().rlBottom);
    }
}
