package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.databinding.LibUiLayoutCalendarViewBinding;

import java.util.List;
import java.util.Map;

/**
 * Calendar that shows a month and lets the user tap a day. Days outside the range set with
 * {@link #setRange} cannot be selected: tapping one reports it as out of range. The months are
 * pages of a month pager, drawn by the MonthView class named in the month_view attribute (a
 * default one otherwise); a week pager (one row) and a year pager (twelve months) lie over it,
 * hidden until shown. All three share the range, the selected day and the day they are at.
 */
public class CalendarView extends FrameLayout {

    /** Tells which day was selected, or which tapped day lies outside the range. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Tells the calendar the day a week page moved to (isClick: a tapped day, to select). */
    public interface OnInnerDateSelectedListener {
        void onWeekDateSelected(Calendar calendar, boolean isClick);
    }

    /** Tells the days of the week the week pager turned to. */
    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    /** Tells the year the calendar moved to. */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Tells that a view of the given class was made for a page. */
    public interface OnViewCreatedListener {
        void onViewCreated(Class<?> viewClass, View view);
    }

    final CalendarConfig delegate = new CalendarConfig();
    final LibUiLayoutCalendarViewBinding binding;
    private final String monthViewClass;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        array.recycle();
        binding = LibUiLayoutCalendarViewBinding.inflate(LayoutInflater.from(context), this);
        delegate.innerListener = this::onWeekDateSelected;
        binding.vpMonth.setup(this);
        binding.vpWeek.setup(delegate);
        binding.selectLayout.setup(delegate);
        showIndex();
    }

    MonthView newMonthView() {
        if (!TextUtils.isEmpty(monthViewClass)) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        return new DefaultMonthView(getContext());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.calendarSelectListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        delegate.weekChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        delegate.yearChangeListener = listener;
    }

    /** Marks days: the map holds, by day (Calendar.toString()), a Calendar carrying the mark. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        delegate.schemeDatesMap = schemeDates;
        binding.vpMonth.getAdapter().notifyDataSetChanged();
        binding.selectLayout.getAdapter().notifyDataSetChanged();
    }

    /**
     * Limits the days that can be selected to minYear-minMonth-minDay .. maxYear-maxMonth-maxDay
     * (months 1-12, both ends included) and shows the month of today if it lies in the range, else
     * the first month of the range. A selection outside the new range is cleared.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        delegate.minYear = minYear;
        delegate.minYearMonth = minMonth;
        delegate.minYearDay = minDay;
        delegate.maxYear = maxYear;
        delegate.maxYearMonth = maxMonth;
        delegate.maxYearDay = maxDay;
        if (delegate.selectedCalendar != null && !isInRange(delegate.selectedCalendar)) {
            delegate.selectedCalendar = null;
        }
        binding.vpMonth.getAdapter().notifyDataSetChanged();
        binding.vpWeek.getAdapter().notifyDataSetChanged();
        binding.selectLayout.getAdapter().notifyDataSetChanged();
        delegate.indexCalendar = isInRange(delegate.currentDay) ? delegate.currentDay : delegate.getMinCalendar();
        showIndex();
    }

    /** Whether the day can be selected. */
    public boolean isInRange(Calendar calendar) {
        return delegate.isInRange(calendar);
    }

    /** The selected day, or null. */
    public Calendar getSelectedCalendar() {
        return delegate.selectedCalendar;
    }

    /** The cells of the month shown. */
    public java.util.List<Calendar> getCurrentMonthCalendars() {
        return binding.vpMonth.getCurrentMonthCalendars();
    }

    void setParentLayout(CalendarLayout layout) {
        binding.vpWeek.setParentLayout(layout);
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (delegate.calendarSelectListener != null) {
                delegate.calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        delegate.selectedCalendar = calendar;
        delegate.indexCalendar = calendar;
        binding.vpWeek.scrollToCalendar(calendar);
        showSelection();
        if (delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    private void onWeekDateSelected(Calendar calendar, boolean isClick) {
        Calendar previous = delegate.indexCalendar;
        // At the day already, the month pager turns to it without moving the day again.
        delegate.indexCalendar = calendar;
        binding.vpMonth.scrollToCalendar(calendar);
        if (isClick) {
            delegate.selectedCalendar = calendar;
            if (delegate.calendarSelectListener != null) {
                delegate.calendarSelectListener.onCalendarSelect(calendar, true);
            }
        } else {
            // A turned week page: its listener compares the day with the previous one, then moves it.
            delegate.indexCalendar = previous;
        }
        showSelection();
    }

    /** The month pager turned to year-month: the day the calendar is at moves into it. */
    void onMonthShown(int year, int month) {
        Calendar index = delegate.indexCalendar;
        if (index.getYear() != year || index.getMonth() != month) {
            Calendar first = new Calendar(year, month, 1);
            delegate.indexCalendar = isInRange(first) ? first : delegate.getMinCalendar();
            if (index.getYear() != year && delegate.yearChangeListener != null) {
                delegate.yearChangeListener.onYearChange(year);
            }
        }
        binding.vpWeek.scrollToCalendar(delegate.indexCalendar);
    }

    private void showIndex() {
        binding.vpMonth.scrollToCalendar(delegate.indexCalendar);
        binding.vpWeek.scrollToCalendar(delegate.indexCalendar);
        binding.selectLayout.setCurrentItem(delegate.indexCalendar.getYear() - delegate.minYear, false);
    }

    private void showSelection() {
        for (int i = 0; i < binding.vpMonth.getChildCount(); i++) {
            binding.vpMonth.getChildAt(i).invalidate();
        }
        binding.vpWeek.updateSelected();
    }
}
