/*
 * Closes the bill filter popup on click, passing nothing to any callback.
 */
package app.pay;

import android.view.View;

// ============ Dismiss ============
public final class DismissClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public DismissClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
