package app.wheel.scroll;

import com.jalrevo.lib.ui.picker.wheel.view.WheelView;

import java.util.TimerTask;

/**
 * Timer step for a fling on either WheelView type; mode selects which one, and both branches run
 * the same logic.
 */
public final class WheelFlingTask extends TimerTask {

    // Integer.MAX_VALUE marks a velocity that has not been initialised yet
    public float velocity;
    /**
     * Held as Object and cast per mode, since the two WheelView types share no type here.
     */
    public final Object wheel;
    public final int mode;
    public final float mInitialVelocityY;

    public WheelFlingTask(WheelView view, float velocityY) {
        mode = 0;
        wheel = view;
        mInitialVelocityY = velocityY;
        velocity = Integer.MAX_VALUE;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // First run only: clamp the start velocity to plus or minus 2000, e.g. 3500
                // becomes 2000 and 800 stays 800. After this the sentinel cannot recur.
                if (velocity == Integer.MAX_VALUE) {
                    if (Math.abs(mInitialVelocityY) > 2000F) {
                        if (mInitialVelocityY > 0.0F) velocity = 2000F;
                        else velocity = -2000F;
                    } else velocity = mInitialVelocityY;
                }
                // Math.abs is never negative, so this is |velocity| <= 20: stop the timer and ask
                // the handler to settle the wheel.
                if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
                    ((WheelView) wheel).cancelFuture();
                    ((WheelView) wheel).getHandler().sendEmptyMessage(2000);
                } else {
                    // Scroll per tick is velocity / 100, truncated; e.g. 2000 moves 20 units and
                    // 150 moves 1. Positive velocity lowers totalScrollY.
                    int i = (int) (velocity / 100.0F);
                    WheelView lv = (WheelView) wheel;
                    lv.setTotalScrollY(lv.getTotalScrollY() - i);
                    if (!((WheelView) wheel).isLoop) {
                        float itemHeight = ((WheelView) wheel).getItemHeight();
                        // Non-loop limits: top is the first item and bottom the last, measured
                        // from the initial position in item heights.
                        float top = (-((WheelView) wheel).getInitPosition()) * itemHeight;
                        float bottom = (((WheelView) wheel).getItemsCount() - 1 - ((WheelView) wheel).getInitPosition()) * itemHeight;
                        // Within a quarter item of an end, move that limit to the pre-step offset
                        // so the check below pins the wheel there.
                        if (((float) ((WheelView) wheel).getTotalScrollY() - itemHeight * 0.25D) < top)
                            top = ((WheelView) wheel).getTotalScrollY() + i;
                        else if (((float) ((WheelView) wheel).getTotalScrollY() + itemHeight * 0.25D) > bottom)
                            bottom = ((WheelView) wheel).getTotalScrollY() + i;
                        if (((WheelView) wheel).getTotalScrollY() <= top) {
                            // Bounce back toward the items; 40 decays to 20 below, so the next
                            // tick takes the stop branch.
                            velocity = 40F;
                            ((WheelView) wheel).setTotalScrollY((int) top);
                        } else if (((WheelView) wheel).getTotalScrollY() >= bottom) {
                            ((WheelView) wheel).setTotalScrollY((int) bottom);
                            velocity = -40F;
                        }
                    }
                    // Decay 20 toward zero per tick; e.g. 2000 takes 99 ticks to reach 20.
                    if (velocity < 0.0F) velocity += 20F;
                    else velocity -= 20F;
                    ((WheelView) wheel).getHandler().sendEmptyMessage(1000);
                }
                return;
            // Same algorithm for the widget WheelView; keep both branches in step when changing
            // either.
            default:
                if (velocity == Integer.MAX_VALUE) {
                    if (Math.abs(mInitialVelocityY) > 2000F) {
                        if (mInitialVelocityY > 0.0F) velocity = 2000F;
                        else velocity = -2000F;
                    } else velocity = mInitialVelocityY;
                }
                if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
                    ((WheelView) wheel).cancelFuture();
                    ((WheelView) wheel).getHandler().sendEmptyMessage(2000);
                } else {
                    int i = (int) (velocity / 100.0F);
                    WheelView lv = (WheelView) wheel;
                    lv.setTotalScrollY(lv.getTotalScrollY() - i);
                    if (!((WheelView) wheel).isLoop) {
                        float itemHeight = ((WheelView) wheel).getItemHeight();
                        float top = (-((WheelView) wheel).getInitPosition()) * itemHeight;
                        float bottom = (((WheelView) wheel).getItemsCount() - 1 - ((WheelView) wheel).getInitPosition()) * itemHeight;
                        if (((float) ((WheelView) wheel).getTotalScrollY() - itemHeight * 0.25D) < top)
                            top = ((WheelView) wheel).getTotalScrollY() + i;
                        else if (((float) ((WheelView) wheel).getTotalScrollY() + itemHeight * 0.25D) > bottom)
                            bottom = ((WheelView) wheel).getTotalScrollY() + i;
                        if (((WheelView) wheel).getTotalScrollY() <= top) {
                            velocity = 40F;
                            ((WheelView) wheel).setTotalScrollY((int) top);
                        } else if (((WheelView) wheel).getTotalScrollY() >= bottom) {
                            ((WheelView) wheel).setTotalScrollY((int) bottom);
                            velocity = -40F;
                        }
                    }
                    if (velocity < 0.0F) velocity += 20F;
                    else velocity -= 20F;
                    ((WheelView) wheel).getHandler().sendEmptyMessage(1000);
                }
                return;
        }
    }
}
