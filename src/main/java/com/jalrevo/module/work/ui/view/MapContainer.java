/*
 * Frame layout that keeps an enclosing ScrollView from taking over touch gestures while they are
 * in progress inside it, and hands control back when the finger lifts.
 */
package com.jalrevo.module.work.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Map容器，通过相应的触摸事件调整ScrollView的滑动拦截
 */
public class MapContainer extends FrameLayout {
    public ScrollView scrollView;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view instead of passing up to the parent.
        return true;
    }

    public MapContainer(@NonNull Context context) {
        super(context);
    }

    public MapContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For every action except ACTION_UP, which is compared on the raw action value, the
        // ScrollView is barred from intercepting. Returning false still lets children receive each
        // event. setScrollView must run before any touch arrives, because the field is used here
        // with no null check.
        scrollView.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        return false;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
