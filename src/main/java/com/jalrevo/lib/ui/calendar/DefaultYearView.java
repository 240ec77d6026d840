package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** Plain year-page month: the day number, a dot under a day that carries a mark. */
public class DefaultYearView extends YearView {
    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, float cx, float cy) {
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dayTextPaint);
        if (calendar.hasScheme()) {
            canvas.drawCircle(cx, cy + cellHeight * 0.3f, cellHeight * 0.1f, schemePaint);
        }
    }
}
