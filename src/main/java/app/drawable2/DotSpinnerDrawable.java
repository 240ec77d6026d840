/*
 * Draws a spinner of twelve rounded bars around the bounds' center, with opacity rising spoke by
 * spoke, and turns it in 30-degree steps while running. The bar path is rebuilt only when the
 * bounds size changes and is then reused on every draw. A ValueAnimator feeds onAnimationUpdate,
 * which sets the shared angle field and requests a redraw; start and stop add and remove this
 * listener.
 */
package app.drawable2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class DotSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
  public ValueAnimator animator;
  public int lastWidth = 0;
  public int lastHeight = 0;
  public Path dotPath = new Path();
  public int angle = 0;
  
  public DotSpinnerDrawable() {
    // Runs linearly from 30 to 3600 over ten seconds and restarts forever, so one cycle spans 119
    // spoke steps.
    animator = ValueAnimator.ofInt(30, 3600);
    animator.setDuration(10000L);
    animator.setInterpolator(null);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }
  
  @Override
  public void draw(@NonNull Canvas canvas) {
    final Rect r = getBounds();
    final int width = r.width();
    final int height = r.height();
    // Used as the radius of the end caps; for a width of 220 it is 10, and it never drops below 1
    // pixel.
    final float diameter = Math.max(1f, width / 22f);
    if (lastWidth != width || lastHeight != height) {
      dotPath.reset();
      // With width 220 and radius 10, the caps sit at x 210 and 170 and the bar joins them, making
      // a capsule from x 160 to 220, centered vertically.
      dotPath.addCircle(width - diameter, height / 2f, diameter, Path.Direction.CW);
      dotPath.addRect(width - (diameter * 5f), (height / 2f) - diameter, width - diameter, (height / 2f) + diameter, Path.Direction.CW);
      dotPath.addCircle(width - (diameter * 5f), height / 2f, diameter, Path.Direction.CW);
      
      lastWidth = width;
      lastHeight = height;
    }
    
    canvas.save();
    canvas.rotate(angle, width / 2f, height / 2f);
    final int baseAlpha = paint.getAlpha();
    // Each pass turns the canvas another 30 degrees about the center, so twelve passes cover the
    // full circle.
    for (int i = 0; i < 12; i++) {
      // Alpha rises with i from 85 to 255, scaled by the paint's own alpha, so each spoke is more
      // opaque than the one before it.
      paint.setAlpha(baseAlpha * (85 + 170 * i / 11) / 255);
      canvas.rotate(30, width / 2f, height / 2f);
      canvas.drawPath(dotPath, paint);
    }
    paint.setAlpha(baseAlpha);
    canvas.restore();
  }
  
  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }
  
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    Integer value = (Integer) animation.getAnimatedValue();
    // Integer division snaps the value down to a multiple of 30, for example 95 becomes 90, so the
    // spinner jumps one spoke at a time.
    angle = (value / 30) * 30;
    invalidateSelf();
  }
  
  @Override
  public void start() {
    if (!animator.isRunning()) {
      // The listener is added here rather than in the constructor, so each start pairs with the
      // removal done in stop and no duplicate is registered.
      animator.addUpdateListener(this);
      animator.start();
    }
  }
  
  @Override
  public void stop() {
    if (animator.isRunning()) {
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }
}
