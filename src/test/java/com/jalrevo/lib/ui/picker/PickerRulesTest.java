package com.jalrevo.lib.ui.picker;

import static com.jalrevo.lib.ui.picker.PickerJobsTest.millis;
import static com.jalrevo.lib.ui.picker.PickerJobsTest.node;
import static com.jalrevo.lib.ui.picker.PickerJobsTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalrevo.lib.ui.calendar.Calendar;
import com.jalrevo.lib.ui.calendar.CalendarView;
import com.jalrevo.lib.ui.calendar.MonthView;
import com.jalrevo.lib.ui.picker.picker.TimePickerView;
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog;
import com.jalrevo.lib.ui.picker.wheel.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The rules the pickers rest on: date limits, range length, cascade depth, month edges. */
@RunWith(RobolectricTestRunner.class)
public class PickerRulesTest {
    private PickerJobsTest.ThemedActivity activity;
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PickerJobsTest.ThemedActivity.class).setup().get();
    }

    @Test
    public void dateWheelsOfferOnlyMonthsAndDaysInsideTheLimits() {
        TimePickerView picker = new TimePickerView(activity);
        // Start 10 March, end 5 May, selected 20 March. March to May gives 3 month rows, and March
        // days 10 to 31 give 22, with day 20 at index 10.
        picker.setStartAndEndTime(millis(2024, 3, 10), millis(2024, 5, 5), millis(2024, 3, 20));
        assertEquals(3, picker.getTowWheelView().getItemsCount());
        assertEquals(22, picker.getThreeWheelView().getItemsCount());
        assertEquals(10, picker.getThreeWheelView().getCurrentItem());

        // Once on May, only days 1 to 5 remain, and day 20 is pulled back to 5 May.
        turn(picker.getTowWheelView(), 2);
        assertEquals(5, picker.getThreeWheelView().getItemsCount());
        assertEquals(millis(2024, 5, 5), PickerJobsTest.dayOf(picker.getTime()));
    }

    @Test
    public void rangeLongerThanTheLimitGoesToTheLimitActionInsteadOfBack() {
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog.Builder builder =
                new com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog.Builder(activity, activity);
        builder.setMode(2);
        builder.setStartTimestamp(millis(2024, 5, 1));
        builder.setEndTimestamp(millis(2024, 5, 12));
        // A 7-day limit that 1 to 12 May exceeds. Confirming calls the limit action with 7, skips
        // the positive action and keeps the dialog open.
        builder.setLimitRangeTime(7);
        builder.setPositiveAction((start, end) -> add("picked"));
        builder.setLimitRangeAction((start, end, limit) -> add("limit " + limit));
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog dialog = builder.build();
        dialog.show();
        idle();
        dialog.findViewById(com.jalrevo.lib.ui.R.id.tv_positive).performClick();
        assertEquals(Arrays.asList("limit 7"), calls);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void cascadeShowsAsManyWheelsAsTheFirstRowHasLevels() {
        // Depth is taken from the first row alone. Lagos with a child gives two wheels, while a
        // childless Lagos gives one even though Abuja has a child.
        assertEquals(2, wheelsOf(cascade(node("Lagos", node("Ikeja")), node("Abuja"))));
        assertEquals(1, wheelsOf(cascade(node("Lagos"), node("Abuja", node("Garki")))));
    }

    @Test
    public void monthStartsOnTheSundayBeforeTheFirstAndFillsSixWeeks() {
        // February 2024 starts on a Thursday, so the grid opens on Sunday 28 January. 29 February
        // (leap year) lands at 4 + 28 = 32 and 1 March at 33, and 42 cells make 6 weeks of 7.
        List<Calendar> cells = MonthView.buildMonth(2024, 2, null);
        assertEquals(42, cells.size());
        assertEquals(new Calendar(2024, 1, 28), cells.get(0));
        assertFalse(cells.get(0).isCurrentMonth());
        assertEquals(new Calendar(2024, 2, 29), cells.get(32));
        assertTrue(cells.get(32).isCurrentMonth());
        assertEquals(new Calendar(2024, 3, 1), cells.get(33));
        assertFalse(cells.get(33).isCurrentMonth());
    }

    @Test
    public void dayOutsideTheCalendarRangeIsReportedAndNotSelected() {
        // Built directly and set as the content, so it is attached before the range is applied.
        CalendarView calendar = new CalendarView(activity, null);
        activity.setContentView(calendar);
        List<Calendar> outside = new ArrayList<>();
        calendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar day) {
                outside.add(day);
            }

            @Override
            public void onCalendarSelect(Calendar day, boolean isClick) {
                calls.add(day);
            }
        });
        // The range is 1 to 10 March 2021 with both ends included. Day 11 is reported out of range
        // and left unselected, while day 10 can be selected.
        calendar.setRange(2021, 3, 1, 2021, 3, 10);
        shadowOf(Looper.getMainLooper()).idle();
        PickerJobsTest.tapDay(calendar, 11);
        assertEquals(Arrays.asList(new Calendar(2021, 3, 11)), outside);
        assertNull(calendar.getSelectedCalendar());
        PickerJobsTest.tapDay(calendar, 10);
        assertEquals(new Calendar(2021, 3, 10), calendar.getSelectedCalendar());
    }

    private XCascadePickerDialog cascade(PickerJobsTest.Node... rows) {
        XCascadePickerDialog.Builder builder = new XCascadePickerDialog.Builder(activity);
        builder.setData(Arrays.asList(rows));
        XCascadePickerDialog dialog = builder.build();
        dialog.show();
        idle();
        return dialog;
    }

    private static int wheelsOf(XCascadePickerDialog dialog) {
        // Breadth-first walk that counts only shown wheels.
        int shown = 0;
        List<View> stack = new ArrayList<>(Arrays.asList(dialog.getWindow().getDecorView()));
        while (!stack.isEmpty()) {
            View view = stack.remove(0);
            if (view instanceof WheelView && view.isShown()) {
                shown++;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    stack.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return shown;
    }

    private Unit add(Object value) {
        calls.add(value);
        return Unit.INSTANCE;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
