/*
 * Abstract drawable base that holds one fill Paint, antialiased and light gray by default, for
 * subclasses to draw with; alpha and color filter changes are applied straight to it.
 */
package app.drawable2;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
  public Paint paint;
  public BasePaintDrawable() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(0xffaaaaaa);
  }
  
  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }
  
  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }
  
  @Override
  public int getOpacity() {
    // Reported as translucent whatever the paint alpha, since drawn shapes leave the rest of the
    // bounds uncovered.
    return PixelFormat.TRANSLUCENT;
  }
}
