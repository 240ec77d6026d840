package com.jalrevo.lib.ui.calendar;

import java.util.Map;

/**
 * Settings and state that a {@link CalendarView} shares with its month, week and year pagers
 * (the pagers' "delegate"). Months are 1-12.
 */
public final class CalendarConfig {
    /**
     * 0: the selection follows the day the pages turn to; otherwise (the CalendarView's mode) it
     * moves only when a day is tapped, and turning pages moves {@link #indexCalendar}.
     */
    public int selectMode = 1;
    /** First day of each week row, a java.util.Calendar day (SUNDAY .. SATURDAY). */
    public int weekStart = java.util.Calendar.SUNDAY;
    public final Calendar currentDay;
    /** The selected day, or null. */
    public Calendar selectedCalendar;
    /** The day the pages are at. */
    public Calendar indexCalendar;
    public int minYear = 1900;
    public int minYearMonth = 1;
    public int minYearDay = 1;
    public int maxYear = 2099;
    public int maxYearMonth = 12;
    public int maxYearDay = 31;
    /** Marks by day (Calendar.toString(), yyyyMMdd), or null. */
    public Map<String, Calendar> schemeDatesMap;
    /** Text of a mark given without one. */
    public String schemeText = "•";
    /** YearView class drawing the year pages' months; none set: DefaultYearView. */
    public String yearViewClassPath;
    public Class<?> yearViewClass;
    public CalendarView.OnCalendarSelectListener calendarSelectListener;
    public CalendarView.OnInnerDateSelectedListener innerListener;
    public CalendarView.OnWeekChangeListener weekChangeListener;
    public CalendarView.OnYearChangeListener yearChangeListener;
    public CalendarView.OnViewCreatedListener viewCreateListener;

    CalendarConfig() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDay.setCurrentDay(true);
        indexCalendar = currentDay;
    }

    public Calendar getMinCalendar() {
        return new Calendar(minYear, minYearMonth, minYearDay);
    }

    public Calendar getMaxCalendar() {
        return new Calendar(maxYear, maxYearMonth, maxYearDay);
    }

    /** Whether the day can be selected. */
    public boolean isInRange(Calendar calendar) {
        int key = calendar.toDateKey();
        return key >= getMinCalendar().toDateKey() && key <= getMaxCalendar().toDateKey();
    }
}
