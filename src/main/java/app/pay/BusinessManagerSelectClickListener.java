/*
 * Opens the business-manager selection screen from the filter popup's context when clicked; the
 * click itself changes none of the popup's fields.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.module.common.activity.SelectBusinessManagerActivity;

// ============ 经营经理选择点击 ============
public final class BusinessManagerSelectClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public BusinessManagerSelectClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SelectBusinessManagerActivity.start(this.dialog.context);
    }
}
