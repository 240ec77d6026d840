package animation.callback;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * The animated drawable that DrawableAnimationCallback reports on. Its callers only pass it
 * through, so it declares nothing beyond being an animatable drawable.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
