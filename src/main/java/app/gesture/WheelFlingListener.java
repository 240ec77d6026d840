/*
 * Turns a fling gesture into a repeating scroll task on the wheel it was built with, after first
 * calling that wheel's cancelScroll.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalrevo.lib.ui.picker.wheel.view.WheelView;

import app.wheel.scroll.WheelFlingTask;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f6, float f7) {
        WheelView wheelView = this.wheelView;
        wheelView.cancelScroll();
        // cancelScroll runs before scrollFuture is overwritten, while it still refers to the
        // previous task; the new task starts at once and repeats every 5 ms, and only the vertical
        // velocity f7 is passed, so horizontal fling speed has no effect.
        wheelView.scrollFuture = wheelView.executor.scheduleWithFixedDelay(new WheelFlingTask(wheelView, f7), 0L, 5L, TimeUnit.MILLISECONDS);
        // Returning true reports the fling as consumed.
        return true;
    }
}
