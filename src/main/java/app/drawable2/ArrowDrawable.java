package app.drawable2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * A downward-pointing arrow that fills its bounds, with the point at the bottom centre.
 */
public class ArrowDrawable extends BasePaintDrawable {
  public int lastWidth = 0;
  public int lastHeight = 0;
  public Path path;
  
  public ArrowDrawable() {
    path = new Path();
  }
  
  @Override
  public void draw(@NonNull Canvas canvas) {
    final Rect r = getBounds();
    final int width = r.width();
    final int height = r.height();
    // The path is rebuilt only when the bounds size changes. Zero-size bounds never build it, so
    // nothing is drawn.
    if (lastWidth != width || lastHeight != height) {
      // Integer division: a width of 225 gives a head bar of 30 and a width of 100 gives 13.
      final int headWidth = (width * 30) / 225;
      // This is cos 45°. With a head bar of 30, the diagonal offset is about 21.2 and headBarLen0
      // is about 42.4.
      final float heightOffset = 0.70710678f;
      final float headBarLen0 = headWidth / heightOffset;
      
      path.reset();
      path.moveTo(width / 2f, height); // The bottom of arrow
      path.lineTo(0, height / 2f); // Left end of bottom bar
      path.lineTo(headWidth * heightOffset, (height / 2f) - (headWidth * heightOffset)); // Inner left end of bottom bar
      path.lineTo((width / 2f) - (headWidth / 2f), height - headBarLen0 - (headWidth / 2f)); // Lower left corner of stem
      path.lineTo((width / 2f) - (headWidth / 2f), 0); // The top left corner of arrow stem
      path.lineTo((width / 2f) + (headWidth / 2f), 0); // The top right corner of arrow stem
      path.lineTo((width / 2f) + (headWidth / 2f), height - headBarLen0 - (headWidth / 2f)); // right bottom corner of stem
      path.lineTo(width - (headWidth * heightOffset), (height / 2f) - (headWidth * heightOffset)); // Inner right end of bottom bar
      path.lineTo(width, height / 2f); // The right side of the bottom bar
      path.close();
      
      lastWidth = width;
      lastHeight = height;
    }
    
    canvas.drawPath(path, paint);
  }
}
