package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import util.CalendarUtil;

/**
 * Pages of one week each, from the week of the first day in range to the week of the last. Turning
 * to a page moves the calendar to a day of that week ({@link WeekPageChangeListener}).
 */
public class WeekViewPager extends ViewPager {
    public CalendarConfig delegate;
    /** Set while the calendar itself turns the page, so the listener leaves that change alone. */
    public boolean isUsingScrollToCalendar;
    private CalendarLayout parentLayout;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarConfig config) {
        delegate = config;
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                // Positions start at 0, so the count is one more than the last day's page; a last
                // day 13 days after firstDay() gives page 1 and two pages.
                return weekPosition(delegate.getMaxCalendar()) + 1;
            }

            @Override
            View makePage(int position) {
                BaseWeekView view = new BaseWeekView(getContext());
                view.delegate = delegate;
                view.parentLayout = parentLayout;
                view.items = weekCalendars(position);
                // indexOf gives -1 when the selected day is not on this page, so no day is
                // highlighted there.
                view.currentItem = view.items.indexOf(delegate.selectedCalendar);
                view.setTag(position);
                return view;
            }
        });
        addOnPageChangeListener(new WeekPageChangeListener(this));
    }

    /** The seven days of the page shown. */
    public List<Calendar> getCurrentWeekCalendars() {
        return weekCalendars(getCurrentItem());
    }

    /** Turns to the week of the day without moving the calendar's day again. */
    void scrollToCalendar(Calendar calendar) {
        int position = weekPosition(calendar);
        if (position != getCurrentItem()) {
            // Set before setCurrentItem, because the listener hears the change during that call;
            // when the page does not change, no listener runs and the flag stays as it was.
            isUsingScrollToCalendar = true;
            setCurrentItem(position, false);
        }
    }

    void setParentLayout(CalendarLayout layout) {
        parentLayout = layout;
        // Only pages already made are children; pages made later take the layout from the field in
        // makePage.
        for (int i = 0; i < getChildCount(); i++) {
            ((BaseWeekView) getChildAt(i)).parentLayout = layout;
        }
    }

    /** Highlights the selected day on the pages made. */
    void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            BaseWeekView view = (BaseWeekView) getChildAt(i);
            // Pages without the selected day get -1 and lose their highlight.
            view.currentItem = view.items.indexOf(delegate.selectedCalendar);
            view.invalidate();
        }
    }

    /** First day of the first page: the week start on or before the first day in range. */
    private long firstDay() {
        Calendar min = delegate.getMinCalendar();
        // Steps back from the first day in range to its week start; if getWeekViewIndex gives 2,
        // the first page starts two days before it.
        return CalendarUtil.epochDay(min) - CalendarUtil.getWeekViewIndex(min.getYear(), min.getMonth(), min.getDay(),
                delegate.weekStart);
    }

    int weekPosition(Calendar calendar) {
        // Integer division: 13 days after the first day is page 1, 14 days after is page 2.
        return (int) ((CalendarUtil.epochDay(calendar) - firstDay()) / 7);
    }

    private List<Calendar> weekCalendars(int position) {
        List<Calendar> days = new ArrayList<>(7);
        // 7L keeps the product in long before it is added to the epoch day.
        long first = firstDay() + 7L * position;
        for (int i = 0; i < 7; i++) {
            Calendar day = CalendarUtil.fromEpochDay(first + i);
            day.setCurrentDay(day.equals(delegate.currentDay));
            days.add(day);
        }
        return days;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager is always one month row high, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MonthView.rowHeight(getContext()), MeasureSpec.EXACTLY));
    }
}
