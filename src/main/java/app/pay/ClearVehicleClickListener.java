/*
 * Clears the chosen plate number and shows the add row in place of the chosen vehicle row.
 */
package app.pay;

import android.view.View;

// ============ 清除车牌 ============
public final class ClearVehicleClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public ClearVehicleClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // A null plateNumber reaches FilterResult as carPlateNumber on confirm.
        this.dialog.plateNumber = null;
        this.dialog.binding.llVehicle.setVisibility(View.GONE);
        this.dialog.binding.llVehicleAdd.setVisibility(View.VISIBLE);
    }
}
