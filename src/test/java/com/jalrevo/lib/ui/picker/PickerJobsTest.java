package com.jalrevo.lib.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrevo.lib.ui.calendar.Calendar;
import com.jalrevo.lib.ui.calendar.CalendarView;
import com.jalrevo.lib.ui.calendar.MonthView;
import com.jalrevo.lib.ui.picker.picker.PPWeekaysMonthDialog;
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog;
import com.jalrevo.lib.ui.picker.picker.XDatePickerDialog;
import com.jalrevo.lib.ui.picker.picker.XPickerDialog;
import com.jalrevo.lib.ui.picker.picker.XTimePickerDialog;
import com.jalrevo.lib.ui.picker.picker.interfac.IPickerItem;
import com.jalrevo.lib.ui.picker.wheel.view.WheelView;
import com.jalrevo.promoter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import picker.PickerItem;

/** Each picker as a screen opens it: move the wheels or tap a day, confirm or cancel. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobsTest {
    private AppCompatActivity activity;
    private final List<Object> picked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
    }

    /** The host screen, in the app theme. */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void optionPickerHandsBackTheRowTheWheelStopsOn() {
        XPickerDialog dialog = optionPicker();
        turn(wheel(dialog, "One"), 2);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        assertEquals(Arrays.asList(2), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionPickerCancelHandsBackNothing() {
        XPickerDialog dialog = optionPicker();
        turn(wheel(dialog, "One"), 1);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_negative);
        assertTrue(picked.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cascadePickerHandsBackOneIndexPerLevel() {
        XCascadePickerDialog.Builder builder = new XCascadePickerDialog.Builder(activity);
        builder.setData(Arrays.asList(
                node("Lagos", node("Ikeja", node("Allen"), node("Opebi")), node("Yaba", node("Sabo"))),
                node("Abuja", node("Garki", node("Area 1"), node("Area 2"), node("Area 3")))));
        builder.setPositiveActionThree((a, b, c) -> add(a + "/" + b + "/" + c));
        builder.setCancelAction(() -> add("cancel"));
        XCascadePickerDialog dialog = builder.build();
        show(dialog);
        assertEquals(3, wheels(dialog).size());
        turn(wheel(dialog, "One"), 1);
        assertEquals(1, wheel(dialog, "Tow").getItemsCount());
        assertEquals(3, wheel(dialog, "Three").getItemsCount());
        turn(wheel(dialog, "Three"), 2);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        assertEquals(Arrays.asList("1/0/2"), picked);
    }

    @Test
    public void datePickerHandsBackTheDayTheWheelsShow() {
        XDatePickerDialog.Builder builder = new XDatePickerDialog.Builder(activity);
        builder.setStartTimestamp(millis(2024, 1, 1));
        builder.setEndTimestamp(millis(2024, 12, 31));
        builder.setSelectedTimestamp(millis(2024, 3, 10));
        builder.setPositiveAction((start, end) -> add(start));
        XDatePickerDialog dialog = builder.build();
        show(dialog);
        turn(wheel(dialog, "Three"), 5);
        turn(wheel(dialog, "Tow"), -1);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        assertEquals(1, picked.size());
        assertEquals(millis(2024, 2, 15), dayOf((Long) picked.get(0)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timePickerHandsBackTodayAtThePickedTime() {
        XTimePickerDialog.Builder builder = new XTimePickerDialog.Builder(activity);
        java.util.Calendar nine = java.util.Calendar.getInstance();
        nine.set(java.util.Calendar.HOUR_OF_DAY, 9);
        nine.set(java.util.Calendar.MINUTE, 30);
        builder.setSelectedTimestamp(nine.getTimeInMillis());
        builder.setPositiveAction((time, unused) -> add(time));
        XTimePickerDialog dialog = builder.build();
        show(dialog);
        turn(wheel(dialog, "One"), 1);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        java.util.Calendar got = java.util.Calendar.getInstance();
        got.setTimeInMillis((Long) picked.get(0));
        assertEquals(21, got.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, got.get(java.util.Calendar.MINUTE));
    }

    /** The range picker (mode 2) shown on 2024-05-03 to 2024-05-20, adding what it hands back to picked. */
    private com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog rangePickerFrom3To20May() {
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog.Builder builder =
                new com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog.Builder(activity, activity);
        builder.setMode(2);
        builder.setStartTimestamp(millis(2024, 5, 3));
        builder.setEndTimestamp(millis(2024, 5, 20));
        builder.setPositiveAction((start, end) -> { add(start); return add(end); });
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog dialog = builder.build();
        show(dialog);
        return dialog;
    }

    @Test
    public void rangePickerHandsBackStartAndEnd() {
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog dialog = rangePickerFrom3To20May();
        click(dialog, com.jalrevo.lib.ui.R.id.tv_end);
        turn(wheel(dialog, "Three"), 4);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        assertEquals(2, picked.size());
        assertEquals(millis(2024, 5, 3), dayOf((Long) picked.get(0)));
        assertEquals(millis(2024, 5, 24), dayOf((Long) picked.get(1)));
    }

    @Test
    public void rangePickerKeepsEditingTheStartWhenTheSelectedStartTabIsTapped() {
        com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog dialog = rangePickerFrom3To20May();
        click(dialog, com.jalrevo.lib.ui.R.id.tv_start);
        turn(wheel(dialog, "Three"), 4);
        click(dialog, com.jalrevo.lib.ui.R.id.tv_positive);
        assertEquals(2, picked.size());
        assertEquals(millis(2024, 5, 7), dayOf((Long) picked.get(0)));
        assertEquals(millis(2024, 5, 20), dayOf((Long) picked.get(1)));
    }

    @Test
    public void weekdayAndMonthPagesFollowTheWheelAndTheTappedDay() {
        PPWeekaysMonthDialog.Builder builder = new PPWeekaysMonthDialog.Builder(activity, activity);
        PPWeekaysMonthDialog dialog = builder.build();
        show(dialog);
        turn(wheel(dialog, "One"), 2);
        assertEquals("Auto top-up will be done every Wednesday", hint(dialog));

        ((com.google.android.material.tabs.TabLayout) dialog.findViewById(com.jalrevo.lib.ui.R.id.tl_date_picker))
                .getTabAt(1).select();
        idle();
        CalendarView calendar = find(dialog.getWindow().getDecorView(), CalendarView.class).get(0);
        tapDay(calendar, 15);
        assertEquals(15, calendar.getSelectedCalendar().getDay());
        assertEquals("You receive your salary on every 15th", hint(dialog));
    }

    // --- helpers -----------------------------------------------------------------------------

    private XPickerDialog optionPicker() {
        XPickerDialog.Builder builder = new XPickerDialog.Builder(activity);
        builder.setData(Arrays.asList(item("Cash"), item("Card"), item("Transfer")));
        builder.setPositiveAction(i -> add(i));
        XPickerDialog dialog = builder.build();
        show(dialog);
        return dialog;
    }

    private Unit add(Object value) {
        picked.add(value);
        return Unit.INSTANCE;
    }

    private void show(Dialog dialog) {
        dialog.show();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Dialog dialog, int id) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), View.class, views);
        for (View view : views) {
            if (view.getId() == id && view.isShown()) {
                assertTrue(view.performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no visible view " + id);
    }

    private static String hint(Dialog dialog) {
        for (View view : find(dialog.getWindow().getDecorView(), View.class)) {
            if (view.getId() == com.jalrevo.lib.ui.R.id.tv_hint && view.isShown()) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    private static List<WheelView> wheels(Dialog dialog) {
        List<WheelView> wheels = new ArrayList<>();
        for (WheelView wheel : find(dialog.getWindow().getDecorView(), WheelView.class)) {
            if (wheel.isShown()) {
                wheels.add(wheel);
            }
        }
        return wheels;
    }

    /** The One, Tow or Three wheel of the picker view shown in the dialog. */
    private static WheelView wheel(Dialog dialog, String which) {
        for (View view : find(dialog.getWindow().getDecorView(), android.widget.LinearLayout.class)) {
            if ((view instanceof com.jalrevo.lib.ui.picker.picker.PickerView
                    || view instanceof com.jalrevo.lib.widget.picker.PickerView) && view.isShown()) {
                try {
                    return (WheelView) view.getClass().getMethod("get" + which + "WheelView").invoke(view);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no picker view");
    }

    static <T> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Drags the wheel slowly by this many rows (up = later rows) and lets it settle. */
    static void turn(WheelView wheel, int rows) {
        float from = 2000;
        float to = from - rows * wheel.getItemHeight();
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, from, 0));
        for (int step = 1; step <= 10; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 500L, MotionEvent.ACTION_MOVE, 10,
                    from + (to - from) * step / 10f, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 6000L, MotionEvent.ACTION_UP, 10, to, 0));
        for (int i = 0; i < 500; i++) {
            idle();
            if (wheel.scrollFuture == null || wheel.scrollFuture.isDone()) {
                // The scroll task posts its "settled" message just after it stops itself.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                idle();
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("wheel did not settle");
    }

    /** Taps the cell of this day of the month shown. */
    static void tapDay(CalendarView calendar, int day) {
        MonthView month = find(calendar, MonthView.class).get(0);
        month.layout(0, 0, 700, month.itemHeight * MonthView.ROWS);
        List<Calendar> cells = calendar.getCurrentMonthCalendars();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).isCurrentMonth() && cells.get(i).getDay() == day) {
                float x = (i % 7) * month.itemWidth + month.itemWidth / 2f;
                float y = (i / 7) * month.itemHeight + month.itemHeight / 2f;
                long t = SystemClock.uptimeMillis();
                month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        throw new AssertionError("day " + day + " not shown");
    }

    static long millis(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    static long dayOf(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        return millis(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static IPickerItem item(String name) {
        return new IPickerItem() {
            @Override
            public String getItemId() {
                return name;
            }

            @Override
            public String getItemName() {
                return name;
            }
        };
    }

    static Node node(String text, Node... children) {
        return new Node(text, Arrays.asList(children));
    }

    /** A row of a cascade with its next level. */
    static final class Node implements PickerItem {
        final String text;
        final List<Node> children;

        Node(String text, List<Node> children) {
            this.text = text;
            this.children = children;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }

        @Override
        public List<Node> getChildList() {
            return children;
        }
    }
}
