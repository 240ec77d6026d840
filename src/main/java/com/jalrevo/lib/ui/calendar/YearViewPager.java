package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import util.Month;

/**
 * Pages of one year each, from the first year in range to the last: the twelve months in a grid
 * of three columns ({@link YearAdapter}), the month the calendar is at marked.
 */
public class YearViewPager extends ViewPager {
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarConfig delegate) {
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                // Both ends count: minYear 10 and maxYear 12 give three pages.
                return delegate.maxYear - delegate.minYear + 1;
            }

            @Override
            View makePage(int position) {
                YearAdapter adapter = new YearAdapter(getContext());
                adapter.delegate = delegate;
                // The calendar's month is read when the page is made; pages already made keep the
                // mark they had then.
                adapter.year = delegate.indexCalendar.getYear();
                adapter.month = delegate.indexCalendar.getMonth();
                for (int month = 1; month <= 12; month++) {
                    // Page position p shows year minYear + p.
                    adapter.addItem(new Month(delegate.minYear + position, month));
                }
                RecyclerView list = new RecyclerView(getContext());
                // Twelve months in three columns make the four rows that YearView's quarter-height
                // measure expects.
                list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                list.setAdapter(adapter);
                return list;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MonthView.ROWS * MonthView.rowHeight(getContext()), MeasureSpec.EXACTLY));
    }
}
