/*
 * Gathers the filter popup's current state into a FilterResult, hands it to the onConfirm
 * callback, then closes the popup.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// ============ 送出 ============
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Raw Function1, so the FilterResult argument is not type-checked at compile time.
     */
    public final Function1 onConfirm;
    public final BillFilterPopup dialog;

    public ConfirmClickListener(Function1 onConfirm, BillFilterPopup dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    /**
     * The adapter data is cast unchecked to ArrayList; any other list type would throw
     * ClassCastException here.
     */
    @Override
    public final void onClick(View it) {
        //noinspection unchecked
        FilterResult data = new FilterResult(((ArrayList<PopupWindowFilterListBean>) this.dialog.mAdapter.getMData()), this.dialog.getStartTime(), this.dialog.getEndTime(), this.dialog.customerPartyId, this.dialog.plateNumber, this.dialog.bdUsersId);
        // The callback runs before dismiss, so it is invoked while the popup is still showing.
        this.onConfirm.invoke(data);
        this.dialog.dismiss();
    }
}
