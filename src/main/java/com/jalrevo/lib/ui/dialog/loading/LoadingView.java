/*
 * Shows an image that spins around its own centre for as long as the view is attached to a window.
 * The animation is built and started in onAttachedToWindow, then cancelled and dropped in
 * onDetachedFromWindow, so each attach starts a fresh one.
 */
package com.jalrevo.lib.ui.dialog.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading - Loading image rotate.
 */
public class LoadingView extends AppCompatImageView {


    /**
     * Rebuilt on each attach and set to null on detach, so it holds a value only while the view is
     * attached.
     */
    public RotateAnimation rotateAnimation;

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pivot is 0.5 of the view's own width and height, so the image turns about its centre.
        rotateAnimation = new RotateAnimation(0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        // One full 360-degree turn every 1000 ms, repeated without end at constant speed because
        // of the linear interpolator.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // After rotation, stay in the end position.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        startAnimation(rotateAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and clearing on detach keeps an infinite animation from running off screen.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        rotateAnimation = null;
        clearAnimation();
    }
}
