/*
 * Implements a classic title-and-spinner refresh indicator on top of InternalAbstract. The
 * progress view spins from pull or release until finish, colours are applied to the text,
 * drawables and background, and onMeasure keeps vertical padding consistent. onInitialized stores
 * the refresh kernel so that a later setPrimaryBackground can redraw the background at once. The
 * textColorSet and backgroundColorSet flags mark explicit colour calls, which setPrimaryColors
 * then leaves alone. titleText, arrowView and progressView are used without null checks, so they
 * must be assigned before these methods run.
 */
package com.jalrevo.lib.refresh.layout.internal;

import com.jalrevo.lib.refresh.layout.api.RefreshLayout;
import com.jalrevo.lib.refresh.layout.api.RefreshKernel;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.jalrevo.lib.refresh.layout.constant.SpinnerStyle;

import com.jalrevo.lib.refresh.layout.SmartRefreshLayout;

import app.drawable2.BasePaintDrawable;

import screen.ScreenUtil;

/**
 * T is the concrete subclass, returned by the setters for chained calls.
 */
public abstract class InternalClassics<T extends InternalClassics> extends InternalAbstract {
    public BasePaintDrawable arrowDrawable;
    public ImageView arrowView;
    public TextView titleText;
    public BasePaintDrawable progressDrawable;
    public ImageView progressView;
    public RefreshKernel refreshKernel;
    public boolean textColorSet;
    public boolean backgroundColorSet;
    public int backgroundColor;
    public int paddingBottomPx;
    public int paddingTopPx;
    public int finishDuration;
    /**
     * Tallest child from the first measure; 0 means not measured yet, so onMeasure repeats its
     * padding setup until some child has height.
     */
    public int maxChildHeight;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.finishDuration = 500;
        this.paddingTopPx = 20;
        this.paddingBottomPx = 20;
        this.maxChildHeight = 0;
        this.spinnerStyle = SpinnerStyle.DEFAULT;
    }

    @Override
    public void onPulling(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        this.onReleased(refreshLayout, height, extendHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // 0 is View.VISIBLE. The spinner starts only while hidden, so repeated pulling calls do
        // not restart it.
        if (this.progressView.getVisibility() != 0) {
            this.progressView.setVisibility(View.VISIBLE);
            Drawable drawable = this.progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // 36000 degrees over 100000 ms is 100 turns at one turn per second.
                this.progressView.animate().rotation(36000.0F).setDuration(100000L);
            }
        }

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        ImageView progressView = this.progressView;
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A zero-duration animation to 0 replaces the running spin, so the next spin starts
            // from 0.
            progressView.animate().rotation(0.0F).setDuration(0L);
        }

        this.progressView.setVisibility(View.GONE);
        // Hiding the view lets the next onReleased start the spinner again; the result is
        // finishDuration, 500 unless changed.
        return this.finishDuration;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int extendHeight) {
        // Kept for setPrimaryBackground. The stored backgroundColor, 0 if never set, is requested
        // now, and layout must be a RefreshKernelImpl.
        this.refreshKernel = layout;
        int backgroundColor = this.backgroundColor;
        ((SmartRefreshLayout.RefreshKernelImpl) layout).requestDrawBackground(this, backgroundColor);
    }

    public T setTextColor(@ColorInt int color) {
        this.textColorSet = true;
        this.titleText.setTextColor(color);
        if (this.arrowDrawable != null) {
            // Drawables are recoloured through their paint and invalidated rather than replaced.
            this.arrowDrawable.paint.setColor(color);
            this.arrowView.invalidateDrawable(this.arrowDrawable);
        }
        if (this.progressDrawable != null) {
            this.progressDrawable.paint.setColor(color);
            this.progressView.invalidateDrawable(this.progressDrawable);
        }
        return (T) this;
    }

    public T setPrimaryBackground(@ColorInt int color) {
        this.backgroundColorSet = true;
        this.backgroundColor = color;
        RefreshKernel layout = this.refreshKernel;
        // Before onInitialized there is no kernel, so the colour is only stored until
        // onInitialized applies it.
        if (layout != null) {
            ((SmartRefreshLayout.RefreshKernelImpl) layout).requestDrawBackground(this, color);
        }
        return (T) this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View arrowView = this.arrowView;
        View progressView = this.progressView;
        // Stops the fallback rotation and any animatable drawable so nothing keeps animating after
        // detaching.
        arrowView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = this.progressView.getDrawable();
        if ((drawable instanceof Animatable)) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // First measure only: zero top or bottom padding becomes 20dp, and clipping to padding is
        // turned off so children may draw into it.
        if (this.maxChildHeight == 0) {
            this.paddingTopPx = this.getPaddingTop();
            this.paddingBottomPx = this.getPaddingBottom();
            if ((this.paddingTopPx == 0) || (this.paddingBottomPx == 0)) {
                int leftPx = this.getPaddingLeft();
                int rightPx = this.getPaddingRight();
                if (this.paddingTopPx == 0) {
                    this.paddingTopPx = ScreenUtil.dpToPx(20.0F);
                }

                if (this.paddingBottomPx == 0) {
                    this.paddingBottomPx = ScreenUtil.dpToPx(20.0F);
                }

                this.setPadding(leftPx, this.paddingTopPx, rightPx, this.paddingBottomPx);
            }

            this.setClipToPadding(false);
        }

        int paddingTopPx;
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            if (View.MeasureSpec.getSize(heightMeasureSpec) < this.maxChildHeight) {
                // Example: an exact height of 100 with a 140px tallest child gives (100 - 140) / 2
                // = -20 on each side, centring the overflowing children. Before maxChildHeight is
                // known this test is false, so padding is 0.
                paddingTopPx = (View.MeasureSpec.getSize(heightMeasureSpec) - this.maxChildHeight) / 2;
                this.setPadding(this.getPaddingLeft(), paddingTopPx, this.getPaddingRight(), paddingTopPx);
            } else {
                this.setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), 0);
            }
        } else {
            // Non-exact modes restore the stored paddings, overriding any padding set after the
            // first measure.
            this.setPadding(this.getPaddingLeft(), this.paddingTopPx, this.getPaddingRight(), this.paddingBottomPx);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.maxChildHeight == 0) {
            // Runs after super.onMeasure so measured heights are current; the local paddingTopPx
            // is reused as the index.
            for (paddingTopPx = 0; paddingTopPx < this.getChildCount(); ++paddingTopPx) {
                int childHeight = this.getChildAt(paddingTopPx).getMeasuredHeight();
                if (this.maxChildHeight < childHeight) {
                    this.maxChildHeight = childHeight;
                }
            }
        }

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // The theme colour fills the background unless a bitmap background or an explicit
            // setPrimaryBackground is in place. Clearing the flag afterwards keeps the background
            // replaceable by later theme colours.
            if (!(this.getBackground() instanceof BitmapDrawable) && !this.backgroundColorSet) {
                this.setPrimaryBackground(colors[0]);
                this.backgroundColorSet = false;
            }

            if (!this.textColorSet) {
                if (colors.length > 1) {
                    this.setTextColor(colors[1]);
                } else {
                    // With one colour, the text is -1 (opaque white as an ARGB int) unless the
                    // background is exactly -1; then -10066330 is used so the text is not white on
                    // white.
                    this.setTextColor(colors[0] == -1 ? -10066330 : -1);
                }

                this.textColorSet = false;
            }
        }

    }
}
