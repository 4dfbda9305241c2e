/*
 * Reacts to changes of the shared date picker while the start date is being edited: it reads the
 * picked date, shows it in tvStart and stores it as the start of that day.
 */
package app.pay;

import android.widget.DatePicker;

import com.belbeza.huiguanche.component.CommonDatePicker;

import java.util.Calendar;

// ============ 开始日期变化 ============
public final class StartDateChangedListener implements DatePicker.OnDateChangedListener {
    public final CommonDatePicker datePicker;
    public final BillFilterPopup dialog;

    public StartDateChangedListener(CommonDatePicker datePicker, BillFilterPopup dialog) {
        this.datePicker = datePicker;
        this.dialog = dialog;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The date is read from the picker field rather than the callback arguments; only the
        // formatted day is used, so the time of day taken from getInstance does not matter.
        calendar.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
        this.dialog.binding.tvStart.setText(this.dialog.dateFormat.format(calendar.getTime()));
        // The " 00:00:00" suffix makes the start bound begin at midnight, so a day D is sent as D
        // plus 00:00:00.
        this.dialog.setStartTime(this.dialog.dateFormat.format(calendar.getTime()) + " 00:00:00");
        // Kept as the start date too, so rebinding the picker (e.g. for the end date) keeps it.
        this.dialog.defaultStartDate = this.dialog.dateFormat.format(calendar.getTime());
    }
}
