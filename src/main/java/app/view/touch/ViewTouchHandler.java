package app.view.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch callback; handleException receives any throwable reported to this handler.
 */
public interface ViewTouchHandler {
  void onTouch(View view, MotionEvent motionEvent);

  void handleException(Throwable th);
}
