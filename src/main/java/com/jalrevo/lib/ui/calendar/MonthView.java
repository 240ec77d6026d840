package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import util.CalendarUtil;

/**
 * Draws one month as six rows of seven days, Sunday first, with the trailing days of the month
 * before and the leading days of the month after. Subclasses draw the cells; a tap on a cell tells
 * the {@link CalendarView} that hosts this view.
 */
public abstract class MonthView extends View {
    public static final int ROWS = 6;

    public final Paint curMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint otherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint curDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int itemWidth;
    public int itemHeight;
    public float textBaseLine;
    public List<Calendar> items = new ArrayList<>();
    public CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = rowHeight(context);
        for (Paint paint : new Paint[]{curMonthTextPaint, otherMonthTextPaint, curDayTextPaint, schemeTextPaint, selectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(15 * density);
        }
        curMonthTextPaint.setColor(0xFF111111);
        otherMonthTextPaint.setColor(0xFFCCCCCC);
        curDayTextPaint.setColor(0xFFF54A00);
        schemeTextPaint.setColor(0xFF111111);
        selectTextPaint.setColor(Color.WHITE);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFF54A00);
    }

    /** Called once the cell size is known, before drawing. */
    public abstract void onPrepare();

    public abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** @return whether the scheme is drawn over the selection too */
    public abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * The 42 cells of a month (month 1-12): the days before the 1st back to Sunday, the month,
     * then days of the next month. Cells of the month are marked current month, today is marked
     * current day.
     */
    public static List<Calendar> buildMonth(int year, int month, java.util.Calendar today) {
        Calendar currentDay = today == null ? null : new Calendar(today.get(java.util.Calendar.YEAR),
                today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        return CalendarUtil.initCalendarForMonthView(null, year, month, currentDay, java.util.Calendar.SUNDAY, false);
    }

    /** Height of one row of days. */
    static int rowHeight(Context context) {
        return (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * ROWS);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = w / 7;
        Paint.FontMetrics metrics = curMonthTextPaint.getFontMetrics();
        textBaseLine = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPrepare();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Calendar selected = calendarView == null ? null : calendarView.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * itemWidth;
            int y = (i / 7) * itemHeight;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = drawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                drawScheme(canvas, day, x, y);
            }
            drawDayText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0 && calendarView != null) {
            int column = Math.min(6, (int) (event.getX() / itemWidth));
            int row = Math.min(ROWS - 1, (int) (event.getY() / itemHeight));
            int index = row * 7 + column;
            if (index >= 0 && index < items.size()) {
                calendarView.onDayClick(items.get(index));
            }
        }
        return true;
    }
}
