/*
 * Opens the customer selection screen from the filter popup's context when clicked; the click
 * changes none of the popup's fields.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.module.customer.activity.CustomerSelectActivity;

// ============ 客户选择点击 ============
public final class CustomerSelectClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public CustomerSelectClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        CustomerSelectActivity.start(this.dialog.context);
    }
}
