/*
 * Clears the chosen customer from the filter popup, both party id and name, and shows the add row
 * in place of the chosen one.
 */
package app.pay;

import android.view.View;

// ============ 清除客户 ============
public final class ClearCustomerClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public ClearCustomerClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The name is cleared too, because VehicleSelectClickListener passes it on to the vehicle
        // screen.
        this.dialog.customerPartyId = null;
        this.dialog.customerName = null;
        this.dialog.binding.llCustomer.setVisibility(View.GONE);
        this.dialog.binding.llCustomerAdd.setVisibility(View.VISIBLE);
    }
}
