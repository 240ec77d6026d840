package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical container that goes with a {@link CalendarView} in the calendar layouts: the calendar,
 * then the views below it. While the calendar shows its week pager, the month slides up to the
 * row of the selected week and the views below follow just under that row.
 */
public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    /** Row (1-6) of its month grid that holds the day the week pager is at. */
    private int selectWeek = 1;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CalendarView) {
            calendarView = (CalendarView) child;
            calendarView.setParentLayout(this);
        }
    }

    public void updateSelectWeek(int week) {
        selectWeek = week;
    }

    public void updateContentViewTranslateY() {
        boolean weekShown = calendarView.binding.vpWeek.getVisibility() == VISIBLE;
        int row = MonthView.rowHeight(getContext());
        calendarView.binding.vpMonth.setTranslationY(weekShown ? -(selectWeek - 1) * row : 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != calendarView) {
                child.setTranslationY(weekShown ? -(MonthView.ROWS - 1) * row : 0);
            }
        }
    }
}
