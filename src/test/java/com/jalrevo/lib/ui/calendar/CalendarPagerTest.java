package com.jalrevo.lib.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.picker.PickerJobsTest;
import com.jalrevo.lib.ui.picker.picker.PPMonthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The calendar's week and year pagers, on the picker's month page (March 2021 selectable). */
@RunWith(RobolectricTestRunner.class)
public class CalendarPagerTest {
    private PickerJobsTest.ThemedActivity activity;
    private CalendarView calendar;

    @Before
    public void setUp() {
        // Hosts the month page in the app theme, the same host PickerJobsTest uses.
        activity = Robolectric.buildActivity(PickerJobsTest.ThemedActivity.class).setup().get();
        // commitNow adds the page synchronously, so its views exist before the idle and the lookup
        // below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PPMonthFragment.Companion.getInstance(null)).commitNow();
        idle();
        calendar = activity.findViewById(R.id.calendarView);
    }

    @Test
    public void turningTheWeekPagerMovesToTheSameWeekdayKeptInsideTheRange() {
        List<List<Calendar>> weeks = new ArrayList<>();
        calendar.setOnWeekChangeListener(weeks::add);
        MonthView march = (MonthView) calendar.binding.vpMonth.getChildAt(0);
        // Weeks start on Sunday and 1 March 2021 is a Monday, so the first row runs 28 Feb to 6
        // Mar. The middle of column 5 is therefore Friday 5 March.
        tap(march, 5.5f * march.itemWidth, march.itemHeight / 2f); // Friday 5 March
        WeekViewPager week = calendar.binding.vpWeek;
        week.setVisibility(View.VISIBLE); // the month folded to its week row
        idle();

        // Week 2 starts Sunday 14 March (weeks 0 and 1 start on 28 Feb and 7 Mar). The index day
        // keeps Friday, which is 19 March.
        week.setCurrentItem(2, false);
        assertEquals(new Calendar(2021, 3, 14), weeks.get(0).get(0));
        assertEquals(new Calendar(2021, 3, 19), calendar.delegate.indexCalendar);
        // Friday of the last week, 2 April, lies past the range: the last day in range is taken.
        week.setCurrentItem(4, false);
        assertEquals(new Calendar(2021, 3, 28), weeks.get(1).get(0));
        assertEquals(new Calendar(2021, 3, 31), calendar.delegate.indexCalendar);
        // The month pager slides up four rows, matching week 4's row index, and the hint slides
        // one row further.
        int row = MonthView.rowHeight(activity);
        assertEquals(-4f * row, calendar.binding.vpMonth.getTranslationY(), 0);
        assertEquals(-5f * row, activity.findViewById(R.id.tv_hint).getTranslationY(), 0);
        // Paging weeks moves only the index day. The selected day is still the tapped one.
        assertEquals(new Calendar(2021, 3, 5), calendar.getSelectedCalendar());

        // Lets page 4 finish binding before it is looked up by its position tag.
        idle();
        BaseWeekView last = week.findViewWithTag(4);
        // 2.5/7 of the width is the middle of column 2, which is Tuesday 30 March in the week
        // starting 28 March.
        tap(last, 2.5f * last.getWidth() / 7, last.getHeight() / 2f); // Tuesday 30 March
        assertEquals(new Calendar(2021, 3, 30), calendar.getSelectedCalendar());
        // The hint follows the newly selected day.
        assertEquals("You receive your salary on every 30th", ((TextView) activity.findViewById(R.id.tv_hint)).getText());
    }

    @Test
    public void yearPageBindsEachMonthWithItsMarks() {
        // The map is keyed by the day's string. The 9 March mark, keyed by a literal, is found on
        // that day below.
        Map<String, Calendar> marks = new HashMap<>();
        Calendar half = new Calendar(2021, 3, 5);
        half.setScheme("50");
        marks.put(half.toString(), half);
        marks.put("20210309", new Calendar(2021, 3, 9));
        calendar.setSchemeDate(marks);
        calendar.binding.selectLayout.setVisibility(View.VISIBLE);
        idle();

        RecyclerView months = (RecyclerView) calendar.binding.selectLayout.getChildAt(0);
        // Child 2 is the third month, March, with January laid out first.
        YearView march = (YearView) months.getChildAt(2);
        assertEquals(3, march.month);
        assertEquals("50", day(march.items, 5).getScheme());
        // A mark without a scheme of its own is shown as a dot.
        assertEquals("•", day(march.items, 9).getScheme());
        assertFalse(day(march.items, 6).hasScheme());
        assertEquals("50", day(calendar.getCurrentMonthCalendars(), 5).getScheme());
    }

    /**
     * Grid cells include days of the neighbouring months, which can share a day number, so only
     * current-month cells match.
     */
    private static Calendar day(List<Calendar> cells, int day) {
        for (Calendar cell : cells) {
            if (cell.isCurrentMonth() && cell.getDay() == day) {
                return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point read as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
