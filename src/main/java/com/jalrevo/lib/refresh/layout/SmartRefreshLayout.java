package com.jalrevo.lib.refresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalrevo.lib.refresh.layout.api.RefreshComponent;
import com.jalrevo.lib.refresh.layout.api.RefreshKernel;
import com.jalrevo.lib.refresh.layout.api.RefreshLayout;
import com.jalrevo.lib.refresh.layout.constant.SpinnerStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout that hosts the content with a refresh header and footer. Its children may carry a
 * spinner style and a background colour in their layout params; the kernel paints the area behind
 * a component that asks for a colour.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public final RefreshKernelImpl kernel = new RefreshKernelImpl();
    /**
     * Keyed by the component's view; a colour of 0 is never stored.
     */
    public final Map<View, Integer> backgrounds = new HashMap<>();
    public final Paint backgroundPaint = new Paint();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Backgrounds are painted before super, so the children draw over them.
        for (Map.Entry<View, Integer> entry : backgrounds.entrySet()) {
            View view = entry.getKey();
            // A component that has been removed or is not visible keeps its entry but is not
            // painted.
            if (view.getParent() == this && view.getVisibility() == VISIBLE) {
                backgroundPaint.setColor(entry.getValue());
                canvas.drawRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), backgroundPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get this class, so checkLayoutParams accepts them and their spinner
        // style and colour are kept.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Layout params of a child: how a header or footer moves, and its background colour. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * 0 means no background, matching the kernel's clear value.
         */
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The kernel handed to the header and footer. */
    public class RefreshKernelImpl implements RefreshKernel {
        @Override
        public void requestDrawBackground(@NonNull RefreshComponent component, int backgroundColor) {
            // 0 always clears, so a fully transparent colour cannot be requested; it removes the
            // background instead.
            if (backgroundColor == 0) {
                backgrounds.remove(component.getView());
            } else {
                backgrounds.put(component.getView(), backgroundColor);
            }
            // This redraws so that the changed background shows at once.
            invalidate();
        }
    }
}
