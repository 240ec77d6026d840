package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalrevo.lib.ui.R;

/**
 * Calendar that shows one month and lets the user tap a day. Days outside the range set with
 * {@link #setRange} cannot be selected: tapping one reports it as out of range. The month is
 * drawn by the MonthView class named in the month_view attribute (a default one otherwise).
 */
public class CalendarView extends FrameLayout {

    /** Tells which day was selected, or which tapped day lies outside the range. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private OnCalendarSelectListener listener;
    private Calendar minDay = new Calendar(1900, 1, 1);
    private Calendar maxDay = new Calendar(2099, 12, 31);
    private Calendar selectedCalendar;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        array.recycle();
        monthView = createMonthView(context, monthViewClass);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    private static MonthView createMonthView(Context context, String className) {
        if (!TextUtils.isEmpty(className)) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        return new DefaultMonthView(context);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Limits the days that can be selected to minYear-minMonth-minDay .. maxYear-maxMonth-maxDay
     * (months 1-12, both ends included) and shows the month of today if it lies in the range, else
     * the first month of the range. A selection outside the new range is cleared.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minDay = new Calendar(minYear, minMonth, minDay);
        this.maxDay = new Calendar(maxYear, maxMonth, maxDay);
        if (selectedCalendar != null && !isInRange(selectedCalendar)) {
            selectedCalendar = null;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar shown = isInRange(today) ? today : this.minDay;
        showMonth(shown.getYear(), shown.getMonth());
    }

    /** Whether the day can be selected. */
    public boolean isInRange(Calendar calendar) {
        int key = calendar.toDateKey();
        return key >= minDay.toDateKey() && key <= maxDay.toDateKey();
    }

    /** The selected day, or null. */
    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /** The cells of the month shown. */
    public java.util.List<Calendar> getCurrentMonthCalendars() {
        return monthView.items;
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selectedCalendar = calendar;
        monthView.invalidate();
        if (listener != null) {
            listener.onCalendarSelect(calendar, true);
        }
    }

    private void showMonth(int year, int month) {
        monthView.items = MonthView.buildMonth(year, month, java.util.Calendar.getInstance());
        monthView.invalidate();
    }
}
