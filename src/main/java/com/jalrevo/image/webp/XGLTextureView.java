package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;

/**
 * A TextureView that renders with OpenGL ES on its own thread, as GLSurfaceView does for a
 * SurfaceView. Render mode 0 draws only when asked (requestRender), 1 draws continuously.
 */
public class XGLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /** Draws on the GL thread, with the view's EGL context current. */
    public interface Renderer {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        void onDrawFrame();
    }

    /** Picks an EGL config with the given channel sizes. */
    public static class ConfigChooser {
        private final int[] spec;

        public ConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
            spec = new int[]{EGL14.EGL_RED_SIZE, red, EGL14.EGL_GREEN_SIZE, green, EGL14.EGL_BLUE_SIZE, blue,
                    EGL14.EGL_ALPHA_SIZE, alpha, EGL14.EGL_DEPTH_SIZE, depth, EGL14.EGL_STENCIL_SIZE, stencil,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        }

        EGLConfig choose(EGLDisplay display) {
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, spec, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                throw new IllegalStateException("no EGL config matches");
            }
            return configs[0];
        }
    }

    /** Runs the renderer; every field below is guarded by threadManager. */
    public class GLThread extends Thread {
        public boolean requestRender;
        boolean exit;
        SurfaceTexture surface;
        int width;
        int height;
        boolean sizeChanged;

        GLThread() {
            super("XGLThread");
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            EGL14.eglInitialize(display, new int[2], 0, new int[2], 1);
            EGLConfig config = configChooser.choose(display);
            EGLContext context = EGL14.EGL_NO_CONTEXT;
            EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
            SurfaceTexture current = null;
            try {
                while (true) {
                    boolean resized;
                    int w;
                    int h;
                    SurfaceTexture target;
                    synchronized (threadManager) {
                        while (!exit && (surface == null || !(requestRender || sizeChanged || renderMode == 1))) {
                            if (surface == null && current != null) {
                                break;
                            }
                            threadManager.wait();
                        }
                        if (exit) {
                            return;
                        }
                        target = surface;
                        resized = sizeChanged;
                        w = width;
                        h = height;
                        requestRender = false;
                        sizeChanged = false;
                    }
                    if (target != current) {
                        if (eglSurface != EGL14.EGL_NO_SURFACE) {
                            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                            EGL14.eglDestroySurface(display, eglSurface);
                            eglSurface = EGL14.EGL_NO_SURFACE;
                        }
                        if (current != null && target == null) {
                            // onSurfaceTextureDestroyed left the release to this thread.
                            current.release();
                        }
                        current = target;
                        if (target == null) {
                            continue;
                        }
                        boolean newContext = context == EGL14.EGL_NO_CONTEXT;
                        if (newContext) {
                            context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE}, 0);
                        }
                        eglSurface = EGL14.eglCreateWindowSurface(display, config, target, new int[]{EGL14.EGL_NONE}, 0);
                        EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
                        if (newContext) {
                            renderer.onSurfaceCreated();
                        }
                        resized = true;
                    }
                    if (resized) {
                        renderer.onSurfaceChanged(w, h);
                    }
                    renderer.onDrawFrame();
                    EGL14.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                if (eglSurface != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(display, eglSurface);
                }
                if (context != EGL14.EGL_NO_CONTEXT) {
                    EGL14.eglDestroyContext(display, context);
                }
                synchronized (threadManager) {
                    if (current != null && surface == null) {
                        current.release();
                    }
                }
                EGL14.eglTerminate(display);
            }
        }
    }

    public final Object threadManager = new Object();
    public GLThread glThread;
    private Renderer renderer;
    private ConfigChooser configChooser = new ConfigChooser(8, 8, 8, 8, 16, 0);
    private int clientVersion = 2;
    private boolean preserveEGLContextOnPause;
    private int renderMode = 1;

    public XGLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public XGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    /** The context lives as long as the GL thread, which a TextureView never pauses. */
    public void setPreserveEGLContextOnPause(boolean preserve) {
        preserveEGLContextOnPause = preserve;
    }

    public void setEGLConfigChooser(ConfigChooser chooser) {
        configChooser = chooser;
    }

    /** Sets the renderer and starts the GL thread; call once, before the view is attached. */
    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        glThread = new GLThread();
        glThread.start();
    }

    public void setRenderMode(int mode) {
        synchronized (threadManager) {
            renderMode = mode;
            threadManager.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (threadManager) {
            glThread.requestRender = true;
            threadManager.notifyAll();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A thread told to exit on detach ends even if it still runs, so a new one takes over.
        if (renderer != null && (!glThread.isAlive() || glThread.exit)) {
            glThread = new GLThread();
            glThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The surface goes first (onSurfaceTextureDestroyed), then the thread.
        super.onDetachedFromWindow();
        synchronized (threadManager) {
            glThread.exit = true;
            threadManager.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        synchronized (threadManager) {
            glThread.surface = surface;
            glThread.width = width;
            glThread.height = height;
            glThread.sizeChanged = true;
            threadManager.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        synchronized (threadManager) {
            glThread.width = width;
            glThread.height = height;
            glThread.sizeChanged = true;
            threadManager.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        synchronized (threadManager) {
            glThread.surface = null;
            threadManager.notifyAll();
        }
        // The GL thread releases the texture once its EGL surface on it is gone.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
