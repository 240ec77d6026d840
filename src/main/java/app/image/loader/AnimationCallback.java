package app.image.loader;

import android.graphics.drawable.Animatable;

public interface AnimationCallback {

    void onAnimationStart(Animatable animation);

    void onAnimationStop(Animatable animation);

    void onAnimationReset(Animatable animation);

    /**
     * loopNum and frameNum locate the frame being shown within the animation loop.
     */
    void onAnimationFrame(int loopNum, int frameNum, Animatable animatable);

    void onAnimationSize(Animatable animatable, int previewWidth, int previewHeight);

    void onAnimationEnd(Animatable animatable);

}
