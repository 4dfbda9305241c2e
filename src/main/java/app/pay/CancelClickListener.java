/*
 * Closes the bill filter popup on click without passing its current choices to any callback.
 */
package app.pay;

import android.view.View;

// ============ 取消 ============
public final class CancelClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public CancelClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
