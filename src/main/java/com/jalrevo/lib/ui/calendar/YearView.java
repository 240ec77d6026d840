package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One month on a year page: its name over a small grid of its days. Subclasses draw the days;
 * the month the calendar is at gets its name in the highlight colour.
 */
public abstract class YearView extends View {
    public CalendarConfig delegate;
    public int year;
    public int month;
    /** Cells of the next month at the end of {@link #items}, which are not drawn. */
    public int nextDiff;
    public int lineCount;
    public List<Calendar> items = new ArrayList<>();

    protected final Paint monthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint dayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float cellWidth;
    protected float cellHeight;
    private boolean shownMonth;

    public YearView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        monthTextPaint.setTextSize(12 * density);
        dayTextPaint.setTextSize(8 * density);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setColor(0xFF111111);
        schemePaint.setColor(0xFFF54A00);
    }

    public void setup(CalendarConfig delegate) {
        this.delegate = delegate;
    }

    /** Marks the month if it is year-month, the month the calendar is at, and redraws. */
    public void measureSize(int year, int month) {
        // Compares the view's own year and month, so those must be set before this runs.
        shownMonth = this.year == year && this.month == month;
        invalidate();
    }

    /** Draws a day of the month centred on cx, cy. */
    protected abstract void drawDay(Canvas canvas, Calendar calendar, float cx, float cy);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four rows of three months share the page.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec) / 4);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The name takes the first row, the days lineCount rows below it.
        cellWidth = getWidth() / 7f;
        // With lineCount 6 and a height of 140 px, each row is 20 px and the name takes the top
        // one.
        cellHeight = getHeight() / (lineCount + 1f);
        monthTextPaint.setColor(shownMonth ? 0xFFF54A00 : 0xFF111111);
        // Month must be 1 to 12, or the index is out of the array's bounds; the names are English
        // whatever the device locale.
        canvas.drawText(new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month - 1], cellWidth / 2,
                cellHeight * 0.75f, monthTextPaint);
        // Trailing next-month cells are skipped, and any other cell outside the month is left
        // blank.
        for (int i = 0; i < items.size() - nextDiff; i++) {
            if (items.get(i).isCurrentMonth()) {
                // Cell 9 sits in column 2 of day row 1, centred at 2.5 cell widths across and 2.5
                // cell heights down, below the name row.
                drawDay(canvas, items.get(i), (i % 7 + 0.5f) * cellWidth, (i / 7 + 1.5f) * cellHeight);
            }
        }
    }
}
