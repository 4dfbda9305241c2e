/*
 * Drives a filter popup's time range through its content view: tapping the start row and setting
 * the shared date picker, then tapping the end row and setting the same picker again, must leave
 * two separate ends. The confirm tap hands the listener a result bean, captured in an
 * AtomicReference, whose start and end strings are then checked.
 */
package com.belbeza.huiguanche.component;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import com.belbeza.huiguanche.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.violation.popup.EmptyFilterPopupWindow;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;

/** The time range of the filter popups: both ends can be picked, one after the other. */
@RunWith(RobolectricTestRunner.class)
public class BaseFilterPopupWindowTest {

    @Test
    public void pickingTheEndKeepsThePickedStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyFilterPopupWindow popup = new EmptyFilterPopupWindow(activity);
        AtomicReference<FilterPopResultBean> result = new AtomicReference<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        popup.setListener(bean -> {
            result.set(bean);
            return Unit.INSTANCE;
        });
        View root = popup.getContentView();
        DatePicker picker = root.findViewById(R.id.date_picker);
        root.findViewById(R.id.ll_start_date).performClick();
        // DatePicker months count from zero, so month 2 is March and this pick shows up as
        // 2024-03-05; the 3 below becomes April.
        picker.updateDate(2024, 2, 5);
        root.findViewById(R.id.ll_end_date).performClick();
        picker.updateDate(2024, 3, 20);
        root.findViewById(R.id.tv_right).performClick();
        // The start is widened to the first second of its day and the end to the last, 00:00:00
        // and 23:59:59.
        assertEquals("2024-03-05 00:00:00", result.get().getStartDate());
        assertEquals("2024-04-20 23:59:59", result.get().getEndDate());
    }
}
