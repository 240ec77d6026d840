/*
 * Draws its children clipped to a rounded rectangle inside the padding, with a corner radius of
 * three percent of the current width.
 */
package com.jalrevo.lib.webview.dsbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClipFrameLayout extends FrameLayout {
    public ClipFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {

        // Switches the view to a software layer on every draw, before the path clip is applied.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        Path path = new Path();
        // The radius scales with width and is truncated; for example, width 350 gives 10.5, stored
        // as 10 for both the x and y radius.
        int corners = (int)(getWidth() * 0.03);

        RectF rect = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        path.addRoundRect(rect, corners, corners, Path.Direction.CCW);

        // Clears no paint flags and sets anti-aliasing and bitmap filtering on paints drawn
        // through this canvas, smoothing edges.
        PaintFlagsDrawFilter setFil = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        canvas.setDrawFilter(setFil);
        // The clip must be set before super.dispatchDraw, so children drawn afterwards are cut to
        // the rounded rectangle.
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.save();
        super.dispatchDraw(canvas);
    }
}
