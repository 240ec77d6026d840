/*
 * A ViewPager whose swiping is off until scanScroll is set to true. While it is false, both touch
 * hooks return false without consulting ViewPager, so drags neither change the page nor are
 * consumed here.
 */
package com.jalrevo.module.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Public, and also set through setScanScroll. It is read on every touch event, so a change
     * applies to the next event.
     */
    public boolean scanScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
