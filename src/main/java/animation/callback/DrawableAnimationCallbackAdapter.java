/*
 * Implements every callback of DrawableAnimationCallback as an empty method, so a subclass
 * overrides only the events it needs.
 */
package animation.callback;

/**
 * Drawable callback adapter.
 */
public class DrawableAnimationCallbackAdapter implements DrawableAnimationCallback {

  @Override
  public void onStart(AnimatedDrawable drawable) {
  }

  @Override
  public void onEnd(AnimatedDrawable drawable) {
  }

  @Override
  public void onFrame(AnimatedDrawable drawable, int frameNumber) {
  }

  @Override
  public void onRepeat(AnimatedDrawable drawable) {
  }
}
