package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One week row of the week pager: seven days, the highlighted one in a filled circle. A tap on a
 * day in range selects it through the delegate; a day out of range is reported as such.
 */
public class BaseWeekView extends View {
    public CalendarLayout parentLayout;
    public CalendarConfig delegate;
    public List<Calendar> items = new ArrayList<>();
    /** Index of the highlighted day in items, -1 for none. */
    public int currentItem = -1;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseWeekView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().density);
        selectedPaint.setColor(0xFFF54A00);
    }

    public boolean isInRange(Calendar calendar) {
        return delegate.isInRange(calendar);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), MonthView.rowHeight(getContext()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float width = getWidth() / 7f;
        float cy = getHeight() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            float cx = (i + 0.5f) * width;
            if (i == currentItem) {
                canvas.drawCircle(cx, cy, Math.min(width, getHeight()) * 2 / 5f, selectedPaint);
            }
            textPaint.setColor(i == currentItem ? Color.WHITE : !isInRange(day) ? 0xFFCCCCCC
                    : day.isCurrentDay() ? 0xFFF54A00 : 0xFF111111);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && !items.isEmpty()) {
            int index = Math.max(0, Math.min(6, (int) (event.getX() * 7 / getWidth())));
            Calendar day = items.get(index);
            if (!isInRange(day)) {
                if (delegate.calendarSelectListener != null) {
                    delegate.calendarSelectListener.onCalendarOutOfRange(day);
                }
                return true;
            }
            currentItem = index;
            delegate.innerListener.onWeekDateSelected(day, true);
            invalidate();
        }
        return true;
    }
}
