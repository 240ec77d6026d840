package com.jalrevo.image.webp;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import app.image.loader.BitmapUpdateTask;

/**
 * Listens to the controller of a WebpGLView: once the image is known it sizes the renderer's
 * frame bitmap to it (BitmapUpdateTask, on the main thread) and reports the animation's start.
 */
public class FrameListener extends BaseControllerListener<ImageInfo> {
    public final WebpGLView view;
    @Nullable
    public final AnimationListener listener;

    public FrameListener(WebpGLView view, @Nullable AnimationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (imageInfo != null) {
            // Posted, so the bitmap is sized on the main thread after onAnimationStart below has
            // already run; images without an animatable still get it.
            view.post(new BitmapUpdateTask(this, imageInfo));
        }
        if (listener != null && animatable != null) {
            listener.onAnimationStart(animatable);
        }
    }
}
