/*
 * Switches the shared date picker to end-date editing: it marks the end row selected and the start
 * row not, saves tvEnd's text as endDate, then rebinds the picker with mode 2.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePicker;

import kotlin.jvm.internal.Intrinsics;

// ============ 结束日期点击 ============
public final class EndDateClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public EndDateClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.binding.llStartDate.setSelected(false);
        this.dialog.binding.llEndDate.setSelected(true);
        // endDate is set before initDatePicker is called, with mode 2 here against mode 1 in
        // StartDateClickListener.
        this.dialog.endDate = (this.dialog.binding.tvEnd.getText().toString());
        CommonDatePicker datePicker = this.dialog.binding.datePicker;
        // Throws IllegalStateException if the binding has no date picker.
        Intrinsics.checkExpressionValueIsNotNull(datePicker, "binding.datePicker");
        this.dialog.initDatePicker(datePicker, 2);
    }
}
