/*
 * Plays images, including animated ones, through a Fresco DraweeHolder and draws each frame on a
 * GL texture view. The holder's top-level drawable has this view as its callback, so each
 * invalidation lands in invalidateDrawable. That method passes the drawable to the WebpRenderer
 * and wakes the GL thread through signalRender. Window attach and detach events are forwarded to
 * the holder, and detaching also drops queued frame messages. Animation events reach an
 * AnimationListener through FrameHandler, which postFrame feeds, so handler must be assigned
 * before postFrame is used.
 */
package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;

public class WebpGLView extends XGLTextureView {

    public Animatable animatable;
    public WebpRenderer renderer;

    public DraweeHolder draweeHolder;


    public WebpGLView(Context context) {
        super(context);
        init(context);
    }

    public WebpGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Sets up GL rendering and the drawee holder that supplies the frames.
     *
     * @param context
     */
    public void init(Context context) {
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        setEGLConfigChooser(new XGLTextureView.ConfigChooser(8, 8, 8, 8, 16, 0));
        setOpaque(false);
        renderer = new WebpRenderer(getContext());
        setRenderer(renderer);
        setRenderMode(0);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
        draweeHolder = new DraweeHolder<>(hierarchy);
        // Makes this view the drawable's callback; verifyDrawable and invalidateDrawable below
        // depend on this.
        draweeHolder.getTopLevelDrawable().setCallback(this);
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        // Accepting the holder's drawable lets its invalidations reach invalidateDrawable.
        if (drawable == draweeHolder.getTopLevelDrawable()) {
            return true;
        }
        return super.verifyDrawable(drawable);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // The frame is not drawn here: the renderer keeps the latest drawable, and the GL thread
        // draws it on its next render pass.
        renderer.drawable = drawable;
        signalRender();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        draweeHolder.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        draweeHolder.onDetach();
        // Removes pending frame messages so that no animation callback fires for a detached view;
        // handler is null when none was assigned.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        draweeHolder.onDetach();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        draweeHolder.onAttach();
    }

    /**
     * Asks the GL thread to render a frame.
     */
    public void signalRender() {
        GLThread thread = glThread;
        // Sets the request flag while holding threadManager, and notifyAll wakes any thread
        // waiting on that monitor so that one frame is rendered.
        synchronized (threadManager) {
            thread.requestRender = true;
            threadManager.notifyAll();
        }
    }

    @Override
    public void setRenderer(XGLTextureView.Renderer renderer) {
        super.setRenderer(renderer);
        // The renderer must be a WebpRenderer or this cast throws ClassCastException; keeping the
        // field in sync lets invalidateDrawable reach it.
        this.renderer = (WebpRenderer) renderer;
    }


    public FrameHandler handler;


    /**
     * type selects the callback: 1 start, 2 stop, 3 reset, 4 repeat, 5 frame with width and
     * height; other values are ignored.
     */
    public static class FrameMessage {
        public int type;
        public Animatable animatable;
        public int width;
        public int height;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so callbacks
     * run on that thread.
     */
    public static class FrameHandler extends Handler {
        public AnimationListener callback;

        public FrameHandler(AnimationListener callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            FrameMessage attr = (FrameMessage) msg.obj;
            switch (attr.type) {
                case 1:
                    callback.onAnimationStart(attr.animatable);
                    break;
                case 2:
                    callback.onAnimationStop(attr.animatable);
                    break;
                case 3:
                    callback.onAnimationReset(attr.animatable);
                    break;
                case 4:
                    callback.onAnimationRepeat(attr.animatable);
                    break;
                case 5:
                    callback.onAnimationFrame(attr.animatable, attr.width, attr.height);
                    break;
            }
        }
    }

    public static void postFrame(WebpGLView view, FrameMessage attr) {
        // Takes a pooled Message; view.handler must be non-null, or this throws
        // NullPointerException.
        Message msg = Message.obtain();
        msg.obj = attr;
        view.handler.sendMessage(msg);
    }

    /**
     * Replaces the source with a controller that plays animations automatically, reuses the
     * holder's previous controller and reports through a FrameListener built with this view.
     */
    public void setImageUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(uri);
        builder.setAutoPlayAnimations(true);
        builder.setOldController(draweeHolder.getController());
        builder.setControllerListener(new FrameListener(this, null));
        AbstractDraweeController controller = (AbstractDraweeController) builder.build();
        draweeHolder.setController(controller);
    }

    public DraweeHolder getDraweeHolder() {
        return draweeHolder;
    }

}
