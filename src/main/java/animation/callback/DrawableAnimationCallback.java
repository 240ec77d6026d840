package animation.callback;

/**
 * Drawable animation callback.
 */
public interface DrawableAnimationCallback {

  /**
   * Called when animation is starting.
   *
   * @param drawable the drawable
   */
  void onStart(AnimatedDrawable drawable);

  /**
   * Called when animation is ending.
   *
   * @param drawable the drawable
   */
  void onEnd(AnimatedDrawable drawable);

  /**
   * Called on every animation frame.
   *
   * @param drawable the drawable
   * @param frameNumber the frame number
   */
  void onFrame(AnimatedDrawable drawable, int frameNumber);

  /**
   * Called when animation is repeating.
   *
   * @param drawable the drawable
   */
  void onRepeat(AnimatedDrawable drawable);
}
