package util;

import android.text.TextUtils;

import com.jalrevo.lib.ui.calendar.Calendar;
import com.jalrevo.lib.ui.calendar.CalendarConfig;
import com.jalrevo.lib.ui.calendar.MonthView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Date math of the calendar. Months are 1-12; weekStart is a java.util.Calendar day
 * (SUNDAY .. SATURDAY) that opens each week row.
 */
public final class CalendarUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private CalendarUtil() {
    }

    /** Column (0-6) of the day in a week row that starts on weekStart. */
    public static int getWeekViewIndex(int year, int month, int day, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        // clear() drops the current time of day, so only the date set below counts.
        date.clear();
        date.set(year, month - 1, day);
        // Adding 7 keeps the remainder non-negative. E.g. Monday (2) with weekStart SATURDAY (7):
        // (2 - 7 + 7) % 7 = 2.
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** Days of the month before that a month grid shows ahead of the 1st. */
    public static int getMonthViewStartDiff(int year, int month, int weekStart) {
        return getWeekViewIndex(year, month, 1, weekStart);
    }

    /**
     * Days of the next month that fill the six rows of the month grid after its last day.
     * The given calendar, if any, is reused for the count.
     */
    public static int getMonthEndDiff(java.util.Calendar calendar, int year, int month, int weekStart) {
        java.util.Calendar date = calendar != null ? calendar : java.util.Calendar.getInstance();
        date.clear();
        // Set to day 1 so that getActualMaximum gives this month's length; a reused calendar is
        // cleared first.
        date.set(year, month - 1, 1);
        // Grid cells minus leading days minus month length. E.g. with 6 rows, 3 leading days and
        // 30 days: 42 - 3 - 30 = 9.
        return MonthView.ROWS * 7 - getMonthViewStartDiff(year, month, weekStart)
                - date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Row (1-6) of the month grid that holds the day. */
    public static int getWeekFromDayInMonth(Calendar calendar, int weekStart) {
        // E.g. start diff 3 and day 5: (3 + 5 - 1) / 7 + 1 = 2, the second row.
        return (getMonthViewStartDiff(calendar.getYear(), calendar.getMonth(), weekStart) + calendar.getDay() - 1) / 7 + 1;
    }

    /**
     * The 42 cells of a month grid: the days before the 1st back to weekStart, the month, then
     * days of the next month. Cells of the month are marked current month, the day equal to
     * currentDay is marked current day. With withSchemes, each cell takes the mark that the
     * delegate's scheme map holds for it (an empty text falls back to the delegate's text).
     */
    public static List<Calendar> initCalendarForMonthView(CalendarConfig delegate, int year, int month,
                                                          Calendar currentDay, int weekStart, boolean withSchemes) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        // Steps back to the first cell; add rolls into the previous month and year as needed.
        date.add(java.util.Calendar.DAY_OF_MONTH, -getMonthViewStartDiff(year, month, weekStart));
        List<Calendar> days = new ArrayList<>(MonthView.ROWS * 7);
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = new Calendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                    date.get(java.util.Calendar.DAY_OF_MONTH));
            // Comparing the month alone is enough, because the other cells always belong to the
            // neighbouring months.
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(day.equals(currentDay));
            // Map keys are the day's toString. A missing map or a missing entry leaves the cell
            // unmarked.
            Calendar scheme = withSchemes && delegate.schemeDatesMap != null ? delegate.schemeDatesMap.get(day.toString()) : null;
            if (scheme != null) {
                day.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? delegate.schemeText : scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
                day.setSchemes(scheme.getSchemes());
            }
            days.add(day);
            // add, unlike set, carries over month and year ends.
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Days from 1970-01-01 to the day, for counting weeks. */
    public static long epochDay(Calendar calendar) {
        // UTC has no daylight-saving shifts, so every day is exactly DAY_MILLIS long. E.g.
        // 1970-01-02 gives 1.
        java.util.Calendar date = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return date.getTimeInMillis() / DAY_MILLIS;
    }

    /** The day that lies epochDay days after 1970-01-01. */
    public static Calendar fromEpochDay(long epochDay) {
        java.util.Calendar date = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The inverse of epochDay: 0 gives 1970-01-01.
        date.setTimeInMillis(epochDay * DAY_MILLIS);
        return new Calendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
