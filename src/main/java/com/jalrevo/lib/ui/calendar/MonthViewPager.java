package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import util.CalendarUtil;

/**
 * Pages of one month each (a MonthView of the calendar's month_view class), from the month of the
 * first day in range to the month of the last.
 */
public class MonthViewPager extends ViewPager {
    private CalendarView calendarView;

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendar) {
        calendarView = calendar;
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                CalendarConfig delegate = calendarView.delegate;
                return monthPosition(delegate.maxYear, delegate.maxYearMonth) + 1;
            }

            @Override
            View makePage(int position) {
                MonthView view = calendarView.newMonthView();
                view.calendarView = calendarView;
                view.items = monthCalendars(position);
                view.setTag(position);
                return view;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = calendarView.delegate.minYearMonth - 1 + position;
                calendarView.onMonthShown(calendarView.delegate.minYear + months / 12, months % 12 + 1);
            }
        });
    }

    int monthPosition(int year, int month) {
        return (year - calendarView.delegate.minYear) * 12 + month - calendarView.delegate.minYearMonth;
    }

    /** Turns to the month of the day. */
    void scrollToCalendar(Calendar calendar) {
        setCurrentItem(monthPosition(calendar.getYear(), calendar.getMonth()), false);
    }

    /** The cells of the page shown. */
    List<Calendar> getCurrentMonthCalendars() {
        return monthCalendars(getCurrentItem());
    }

    private List<Calendar> monthCalendars(int position) {
        CalendarConfig delegate = calendarView.delegate;
        int months = delegate.minYearMonth - 1 + position;
        return CalendarUtil.initCalendarForMonthView(delegate, delegate.minYear + months / 12, months % 12 + 1,
                delegate.currentDay, delegate.weekStart, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MonthView.ROWS * MonthView.rowHeight(getContext()), MeasureSpec.EXACTLY));
    }
}
