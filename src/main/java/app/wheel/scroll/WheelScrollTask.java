package app.wheel.scroll;

import com.jalrevo.lib.ui.picker.wheel.view.WheelView;

import java.util.TimerTask;

/**
 * Timer step that eases the wheel over distance, moving a tenth of what remains per tick; mode
 * selects the WheelView type.
 */
public final class WheelScrollTask extends TimerTask {

    public int distance;
    // Integer.MAX_VALUE marks a remaining offset that has not been initialised yet
    public int remaining;
    public int step;
    public final Object wheel;
    public final int mode;

    public WheelScrollTask(WheelView view, int offset) {
        mode = 0;
        wheel = view;
        distance = offset;
        remaining = Integer.MAX_VALUE;
        step = 0;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // First run only; remaining then counts down toward zero.
                if (remaining == Integer.MAX_VALUE) remaining = distance;
                // Step is 10% truncated toward zero, at least plus or minus 1; e.g. remaining 57
                // gives 5, 52 gives 5, and 9 gives 1.
                step = (int) ((float) remaining * 0.1F);
                if (step == 0) {
                    if (remaining < 0) step = -1;
                    else step = 1;
                }
                // Within one unit of the target: stop the timer and report that scrolling
                // finished.
                if (Math.abs(remaining) <= 1) {
                    ((WheelView) wheel).cancelFuture();
                    ((WheelView) wheel).getHandler().sendEmptyMessage(3000);
                } else {
                    ((WheelView) wheel).setTotalScrollY(((WheelView) wheel).getTotalScrollY() + step);
                    if (!((WheelView) wheel).isLoop) {
                        float itemHeight = ((WheelView) wheel).getItemHeight();
                        float top = (-((WheelView) wheel).getInitPosition()) * itemHeight;
                        float bottom = (((WheelView) wheel).getItemsCount() - 1 - ((WheelView) wheel).getInitPosition()) * itemHeight;
                        // Reaching either end undoes this tick's step and ends the scroll there.
                        if (((WheelView) wheel).getTotalScrollY() <= top || ((WheelView) wheel).getTotalScrollY() >= bottom) {
                            ((WheelView) wheel).setTotalScrollY(((WheelView) wheel).getTotalScrollY() - step);
                            ((WheelView) wheel).cancelFuture();
                            ((WheelView) wheel).getHandler().sendEmptyMessage(3000);
                            return;
                        }
                    }
                    ((WheelView) wheel).getHandler().sendEmptyMessage(1000);
                    // Updated only after a step was kept; a step undone at an end has already
                    // returned above.
                    remaining = remaining - step;
                }
                return;
            // Same algorithm for the widget WheelView; keep both branches in step when changing
            // either.
            default:
                if (remaining == Integer.MAX_VALUE) remaining = distance;
                step = (int) ((float) remaining * 0.1F);
                if (step == 0) {
                    if (remaining < 0) step = -1;
                    else step = 1;
                }
                if (Math.abs(remaining) <= 1) {
                    ((WheelView) wheel).cancelFuture();
                    ((WheelView) wheel).getHandler().sendEmptyMessage(3000);
                } else {
                    ((WheelView) wheel).setTotalScrollY(((WheelView) wheel).getTotalScrollY() + step);
                    if (!((WheelView) wheel).isLoop) {
                        float itemHeight = ((WheelView) wheel).getItemHeight();
                        float top = (-((WheelView) wheel).getInitPosition()) * itemHeight;
                        float bottom = (((WheelView) wheel).getItemsCount() - 1 - ((WheelView) wheel).getInitPosition()) * itemHeight;
                        if (((WheelView) wheel).getTotalScrollY() <= top || ((WheelView) wheel).getTotalScrollY() >= bottom) {
                            ((WheelView) wheel).setTotalScrollY(((WheelView) wheel).getTotalScrollY() - step);
                            ((WheelView) wheel).cancelFuture();
                            ((WheelView) wheel).getHandler().sendEmptyMessage(3000);
                            return;
                        }
                    }
                    ((WheelView) wheel).getHandler().sendEmptyMessage(1000);
                    remaining = remaining - step;
                }
                return;
        }
    }
}
