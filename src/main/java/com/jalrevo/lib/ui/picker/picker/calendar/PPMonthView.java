/*
 * Month grid that draws each day with a scheme as a ring: a progress arc for the scheme's
 * percentage plus a remainder arc in the outer paint, with the radius set in onPrepare from the
 * cell size. Selected days get a rounded background, and the day number's paint depends on
 * selection, scheme, and current day or month.
 */
package com.jalrevo.lib.ui.picker.picker.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jalrevo.lib.ui.calendar.Calendar;
import com.jalrevo.lib.ui.calendar.MonthView;

public class PPMonthView extends MonthView {

    public Paint ringPaint = new Paint();
    public Paint outerRingPaint = new Paint();

    public int ringRadius;

    public PPMonthView(Context context) {
        super(context);

        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 2.2 dp rounded to whole pixels: at density 3, 6.6 + 0.5 = 7.1 truncates to 7 px.
        ringPaint.setStrokeWidth((int) (2.2f * context.getResources().getDisplayMetrics().density + 0.5f));
        ringPaint.setColor(0xBBF54A00);

        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth((int) (2.2f * context.getResources().getDisplayMetrics().density + 0.5f));
        outerRingPaint.setColor(0x90CFCFCF);
    }

    @Override
    public void onPrepare() {
        int minSize = Math.min(itemWidth, itemHeight);
        // Integer division comes first: a 100 px cell gives 100 / 11 = 9, then times 4 gives a 36
        // px radius.
        ringRadius = minSize / 11 * 4;
    }

    @Override
    public void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cX = itemWidth / 2 + x;
        int cY = itemHeight / 2 + y;

        int percent = 0;
        try {
            // The scheme is read as a whole-number percent and turned into degrees, so "50" sweeps
            // 180; a non-numeric scheme leaves 0, and only the remainder arc is drawn, as a full
            // circle.
            percent = (int) (Integer.parseInt(calendar.getScheme()) * 3.6);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        RectF rectF = new RectF(cX - ringRadius, cY - ringRadius, cX + ringRadius, cY + ringRadius);
        // Starting at -90 puts the start at the top; the second arc begins where this one ends.
        canvas.drawArc(rectF, -90f, percent, false, ringPaint);

        rectF = new RectF(cX - ringRadius, cY - ringRadius, cX + ringRadius, cY + ringRadius);
        canvas.drawArc(rectF, percent - 90f, 360 - percent, false, outerRingPaint);
    }

    @Override
    public boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = itemWidth / 2;
        int cy = itemHeight / 2;
        RectF rect = new RectF(x + 4, y + 4, x + itemWidth - 4, y + itemHeight - 4);
        canvas.drawRoundRect(rect, 20, 20, this.selectedPaint);
        return false;

    }

    @Override
    public void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + textBaseLine;
        int cx = x + itemWidth / 2;
        if (isSelected) {
            // Selection takes priority over scheme; after that, current day, current month and
            // other month choose the paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, selectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? curDayTextPaint : calendar.isCurrentMonth() ? schemeTextPaint : otherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? curDayTextPaint :
                    calendar.isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint);
        }
    }
}
