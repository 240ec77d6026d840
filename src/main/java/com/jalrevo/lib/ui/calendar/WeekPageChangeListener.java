/*
 * Reacts to the week pager settling on a new page by choosing which day of that week becomes
 * selected, storing it in the shared CalendarConfig and notifying listeners. Only onPageSelected
 * has a body: it finds the page's BaseWeekView by its position tag and takes an anchor day from
 * the config's selection state. It moves that day into the allowed date range, then updates the
 * parent layout, the view's highlighted cell and the config's indexCalendar. The pager's
 * isUsingScrollToCalendar flag is shared with the pager and is cleared on each return path of
 * onPageSelected.
 */
package com.jalrevo.lib.ui.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import util.CalendarUtil;

public class WeekPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WeekViewPager pager;

    public WeekPageChangeListener(WeekViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // While the pager is hidden, a page change only clears the flag, so the next visible swipe
        // is handled normally.
        if (pager.getVisibility() != View.VISIBLE) {
            pager.isUsingScrollToCalendar = false;
            return;
        }

        // A page change that arrives while the flag is set is consumed here: the flag is cleared
        // and no selection or listener work happens.
        if (pager.isUsingScrollToCalendar) {
            pager.isUsingScrollToCalendar = false;
            return;
        }

        // Pages are found by a tag equal to their adapter position; if no view carries that tag,
        // the method only clears the flag at the end.
        BaseWeekView view = pager.findViewWithTag(position);
        if (view != null){
            CalendarConfig delegate = pager.delegate;
            Calendar calendar;
            // In select mode 0 the anchor is the selected day, otherwise the index day; the
            // anchor's column decides which cell of the new week is picked.
            if (delegate.selectMode != 0){
                calendar = delegate.indexCalendar;
            } else{
                calendar = delegate.selectedCalendar;
            }
            boolean isNotice = !pager.isUsingScrollToCalendar;

            // Selection runs only with a parent layout, an inner listener and at least one day,
            // because mItems.get(index) below needs a non-empty list.
            if (view.parentLayout != null && view.delegate.innerListener != null
                    && view.items != null && view.items.size() != 0) {
                List<Calendar> mItems = view.items;
                int weekStart = view.delegate.weekStart;
                // index is the anchor's column within a week laid out from weekStart, so swiping
                // keeps the same column in the new week.
                int index = CalendarUtil.getWeekViewIndex(calendar.getYear(), calendar.getMonth(), calendar.getDay(), weekStart);

                // If today lies in this week, today's column replaces the anchor's column.
                if (mItems.contains(view.delegate.currentDay)) {
                    Calendar currentDay = view.delegate.currentDay;
                    index = CalendarUtil.getWeekViewIndex(currentDay.getYear(), currentDay.getMonth(), currentDay.getDay(),
                            view.delegate.weekStart);
                }
                Calendar preSelectCalendar = mItems.get(index);

                // In non-zero select modes the selected day is reused if it lies in this week;
                // otherwise currentItem -1 clears the highlighted cell.
                if (view.delegate.selectMode != 0) {
                    if (mItems.contains(view.delegate.selectedCalendar)) {
                        preSelectCalendar = view.delegate.selectedCalendar;
                    } else {
                        view.currentItem = -1;
                    }
                }

                if (!view.isInRange(preSelectCalendar)) {
                    // Out of range: move to the first or last selectable day of this week
                    java.util.Calendar minCalendar = java.util.Calendar.getInstance();
                    // minCalendar is read twice, first for the configured minimum and then for the
                    // candidate day, so isMinEdge is true when the candidate lies before the
                    // minimum; any other out-of-range day is treated as past the end. Months are
                    // 1-based here and 0-based in java.util.Calendar, hence the -1.
                    minCalendar.set(view.delegate.minYear, view.delegate.minYearMonth - 1, view.delegate.minYearDay);
                    long minTime = minCalendar.getTimeInMillis();
                    minCalendar.set(preSelectCalendar.getYear(), preSelectCalendar.getMonth() - 1, preSelectCalendar.getDay());
                    boolean isMinEdge = minCalendar.getTimeInMillis() < minTime;

                    // Before the minimum, the loop takes the first in-range day, with 6 as the
                    // fallback; past the end, it stops at the first out-of-range day and takes the
                    // one before it, with 0 as the fallback. Example: if days 0 to 3 are in range,
                    // i=4 is the first miss and index becomes 3.
                    index = isMinEdge ? 6 : 0;
                    for (int i = 0; i < mItems.size(); i++) {
                        boolean inRange = view.isInRange(mItems.get(i));
                        if (isMinEdge && inRange) {
                            index = i;
                            break;
                        }
                        if (!isMinEdge && !inRange) {
                            index = i - 1;
                            break;
                        }
                    }
                    preSelectCalendar = mItems.get(index);
                }

                // The current-day mark is set before the inner listener sees the day, and the
                // parent layout then moves to the week row that holds it within its month.
                preSelectCalendar.setCurrentDay(preSelectCalendar.equals(view.delegate.currentDay));
                view.delegate.innerListener.onWeekDateSelected(preSelectCalendar, false);
                view.parentLayout.updateSelectWeek(CalendarUtil.getWeekFromDayInMonth(preSelectCalendar, view.delegate.weekStart));

                if(view.delegate.calendarSelectListener!=null && isNotice && view.delegate.selectMode==0){
                    view.delegate.calendarSelectListener.onCalendarSelect(preSelectCalendar, false);
                }
                view.parentLayout.updateContentViewTranslateY();

                // Only select mode 0 moves the highlighted cell to the computed index; other modes
                // keep the currentItem set above.
                if(view.delegate.selectMode==0){
                    view.currentItem = index;
                }

                // The year check runs before indexCalendar is overwritten, so it compares against
                // the previous day; a null indexCalendar fires nothing.
                if(view.delegate.indexCalendar!=null && preSelectCalendar.getYear()!=view.delegate.indexCalendar.getYear()){
                    if (view.delegate.yearChangeListener!=null) {
                        view.delegate.yearChangeListener.onYearChange(preSelectCalendar.getYear());
                    }
                }

                view.delegate.indexCalendar = preSelectCalendar;
                view.invalidate();
            }
            // Once a view is found, week listeners receive the pager's current week even if the
            // view had no items.
            if(pager.delegate.weekChangeListener != null){
                pager.delegate.weekChangeListener.onWeekChange(pager.getCurrentWeekCalendars());
            }
        }
        pager.isUsingScrollToCalendar = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
