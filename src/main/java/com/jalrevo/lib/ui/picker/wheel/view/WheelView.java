package com.jalrevo.lib.ui.picker.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.gesture.WheelFlingListener;
import app.wheel.scroll.WheelMessageHandler;
import app.wheel.scroll.WheelScrollTask;
import picker.PickerViewData;
import wheel.WheelAdapter;

/**
 * A vertical wheel of items: the user drags or flings it and the item that comes to rest in the
 * middle is the selected one. The scroll position is totalScrollY pixels away from the item at
 * initPosition; scroll and fling steps run on {@link #executor} and reach the view through
 * {@link #getHandler()} ({@link WheelMessageHandler}).
 */
public class WheelView extends View {

    public enum ACTION {
        /** Settle on the item the user tapped. */
        CLICK,
        /** Settle after a fling. */
        FLING,
        /** Settle after a drag. */
        DAGGLE
    }

    /** Tells which item the wheel came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    {
        // The worker thread ends once no scroll is scheduled, so a wheel that is gone keeps none.
        executor.allowCoreThreadTimeOut(true);
    }

    public ScheduledFuture<?> scrollFuture;
    public boolean isLoop;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean alphaGradient;
    private int initPosition;
    private volatile int totalScrollY;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelMessageHandler(this);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        textSize = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        setTextColorCenter(Color.BLACK);
        setTextColorOut(Color.GRAY);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    /** Text size in px. */
    public void setTextSize(int size) {
        if (size > 0) {
            textSize = size;
            applyTextSize();
            requestLayout();
        }
    }

    /** Number of items shown at once, made odd so one sits in the middle. */
    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) {
            count += 1;
        }
        itemsVisibleCount = count;
        requestLayout();
    }

    /** Shows the item at this index in the middle without telling the listener. */
    public void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** Index of the item in the middle now. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /**
     * After the adapter changed: keeps the selected index inside the new items and reports it, so
     * wheels that depend on this one rebuild too.
     */
    public void updateItems() {
        int count = getItemsCount();
        int current = getCurrentItem();
        setCurrentItem(count == 0 ? 0 : Math.min(current, count - 1));
        if (count > 0) {
            onItemSelected();
        }
    }

    /** Makes the scroll position rest exactly on the item in the middle. */
    public void refreshSelection() {
        setCurrentItem(getCurrentItem());
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return Math.max(1, textSize) * lineSpacingMultiplier;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops the scroll or fling that is running. */
    public void cancelFuture() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    /** Same as {@link #cancelFuture()}, before a new fling starts. */
    public void cancelScroll() {
        cancelFuture();
    }

    /** Eases the wheel until an item rests exactly in the middle, then reports it. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        if (action == ACTION.FLING || action == ACTION.DAGGLE) {
            float itemHeight = getItemHeight();
            int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
            if (offset > itemHeight / 2.0f) {
                offset = (int) (itemHeight - offset);
            } else {
                offset = -offset;
            }
            if (offset == 0) {
                onItemSelected();
                return;
            }
            scrollFuture = executor.scheduleWithFixedDelay(new WheelScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
        }
    }

    /** Tells the listener which item the wheel rests on. */
    public final void onItemSelected() {
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        float top = -initPosition * getItemHeight();
        float bottom = (getItemsCount() - 1 - initPosition) * getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                int scrolled = (int) (totalScrollY + dy);
                if (!isLoop) {
                    scrolled = (int) Math.max(top, Math.min(bottom, scrolled));
                }
                totalScrollY = scrolled;
                invalidate();
                break;
            default:
                if (!fling) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float scroll = totalScrollY / itemHeight;
        int first = (int) Math.floor(initPosition + scroll) - itemsVisibleCount / 2 - 1;
        for (int i = first; i <= first + itemsVisibleCount + 2; i++) {
            int index = i;
            if (isLoop) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float distance = (i - initPosition - scroll) * itemHeight;
            float y = centerY + distance;
            boolean center = Math.abs(distance) < itemHeight / 2f;
            Paint paint = center ? paintCenter : paintOuter;
            int alpha = 255;
            if (alphaGradient && !center) {
                float ratio = Math.min(1f, Math.abs(distance) / (centerY == 0 ? 1 : centerY));
                alpha = (int) (255 * (1f - ratio * 0.8f));
            }
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        paintCenter.setAlpha(255);
        paintOuter.setAlpha(255);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }

    private void applyTextSize() {
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
    }

    /** The text of an item: a picker item's own text, two digits for a number, else toString. */
    private static String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof PickerViewData) {
            return ((PickerViewData) item).getPickerViewText();
        }
        if (item instanceof com.jalrevo.lib.ui.picker.picker.interfac.PickerViewData) {
            return ((com.jalrevo.lib.ui.picker.picker.interfac.PickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format(java.util.Locale.ENGLISH, "%02d", (Integer) item);
        }
        return item.toString();
    }
}
