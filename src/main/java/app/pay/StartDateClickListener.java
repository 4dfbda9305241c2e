/*
 * Switches the shared date picker to start-date editing: it marks the start row selected and the
 * end row not, saves tvStart's text as defaultStartDate, then rebinds the picker with mode 1.
 */
package app.pay;

import android.view.View;

import com.belbeza.huiguanche.component.CommonDatePicker;

import kotlin.jvm.internal.Intrinsics;

// ============ 开始日期点击 ============
public final class StartDateClickListener implements View.OnClickListener {
    public final BillFilterPopup dialog;

    public StartDateClickListener(BillFilterPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.binding.llStartDate.setSelected(true);
        this.dialog.binding.llEndDate.setSelected(false);
        // defaultStartDate is set before initDatePicker is called, with mode 1 here against mode 2
        // in EndDateClickListener.
        this.dialog.defaultStartDate = (this.dialog.binding.tvStart.getText().toString());
        CommonDatePicker datePicker = this.dialog.binding.datePicker;
        // Throws IllegalStateException if the binding has no date picker.
        Intrinsics.checkExpressionValueIsNotNull(datePicker, "binding.datePicker");
        this.dialog.initDatePicker(datePicker, 1);
    }
}
