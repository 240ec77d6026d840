package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Plain month view: a filled circle behind the selected day, the day number in every cell.
 */
public class DefaultMonthView extends MonthView {
    private int radius;

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPrepare() {
        radius = Math.min(itemWidth, itemHeight) * 2 / 5;
    }

    @Override
    public void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + itemWidth / 2f, y + itemHeight - radius / 4f, radius / 8f, selectedPaint);
    }

    @Override
    public boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + itemWidth / 2f, y + itemHeight / 2f, radius, selectedPaint);
        return false;
    }

    @Override
    public void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f, y + textBaseLine,
                isSelected ? selectTextPaint : calendar.isCurrentDay() ? curDayTextPaint
                        : calendar.isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint);
    }
}
