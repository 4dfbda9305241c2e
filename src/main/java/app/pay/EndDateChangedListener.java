/*
 * Reacts to changes of the shared date picker while the end date is being edited: it reads the
 * picked date, shows it in tvEnd and stores it as the end of that day.
 */
package app.pay;

import android.widget.DatePicker;

import com.belbeza.huiguanche.component.CommonDatePicker;

import java.util.Calendar;

// ============ 结束日期变化 ============
public final class EndDateChangedListener implements DatePicker.OnDateChangedListener {
    public final CommonDatePicker datePicker;
    public final BillFilterPopup dialog;

    public EndDateChangedListener(CommonDatePicker datePicker, BillFilterPopup dialog) {
        this.datePicker = datePicker;
        this.dialog = dialog;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The date is read from the picker field rather than the callback arguments; only the
        // formatted day is used, so the time of day taken from getInstance does not matter.
        calendar.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
        this.dialog.binding.tvEnd.setText(this.dialog.dateFormat.format(calendar.getTime()));
        // The " 23:59:59" suffix makes the end bound cover the whole picked day, so a day D is
        // sent as D plus 23:59:59.
        this.dialog.setEndTime(this.dialog.dateFormat.format(calendar.getTime()) + " 23:59:59");
        // Kept as the end date too, so rebinding the picker (e.g. for the start date) keeps it.
        this.dialog.endDate = this.dialog.dateFormat.format(calendar.getTime());
    }
}
