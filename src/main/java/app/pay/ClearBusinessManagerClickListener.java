/*
 * Clears the chosen business manager from the filter popup and swaps the rows so the add row shows
 * in place of the chosen one.
 */
package app.pay;

import android.view.View;

// ============ 清除经营经理 ============
public final class ClearBusinessManagerClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public ClearBusinessManagerClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // A null bdUsersId is what ConfirmClickListener then passes on as businessManagerId.
        this.dialog.bdUsersId = null;
        this.dialog.binding.llBusinessManager.setVisibility(View.GONE);
        this.dialog.binding.llBusinessManagerAdd.setVisibility(View.VISIBLE);
    }
}
