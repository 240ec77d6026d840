package com.jalrevo.image.webp;

import android.graphics.drawable.Animatable;

/**
 * Hears the animation events that WebpGLView.FrameHandler delivers on the main thread.
 */
public interface AnimationListener {
    /**
     * FrameListener calls this only with a non-null animatable, once the final image is set.
     */
    void onAnimationStart(Animatable animatable);

    void onAnimationStop(Animatable animatable);

    void onAnimationReset(Animatable animatable);

    void onAnimationRepeat(Animatable animatable);

    /** A frame was drawn at the given size. */
    void onAnimationFrame(Animatable animatable, int width, int height);
}
