package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws WebpGLView's current drawable into a frame bitmap and shows that bitmap as a texture
 * over the whole surface. BitmapUpdateTask sizes the bitmap and sets textureId to -1 when the
 * texture has to be made again.
 */
public class WebpRenderer implements XGLTextureView.Renderer {
    private static final String VERTEX_SHADER = "attribute vec4 aPos;attribute vec2 aTex;varying vec2 vTex;"
            + "void main(){gl_Position=aPos;vTex=aTex;}";
    private static final String FRAGMENT_SHADER = "precision mediump float;uniform sampler2D uTex;"
            + "varying vec2 vTex;void main(){gl_FragColor=texture2D(uTex,vTex);}";
    // x, y, u, v for a strip covering the surface; v runs down as bitmap rows do.
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    /**
     * Volatile because BitmapUpdateTask writes these on the main thread while the GL thread reads
     * them.
     */
    public volatile Drawable drawable;
    public volatile Bitmap bitmap;
    public volatile int viewWidth;
    public volatile int viewHeight;
    public volatile int textureId = -1;

    private final FloatBuffer quad;
    private int program;
    private int allocatedTexture = -1;

    public WebpRenderer(Context context) {
        // GLES reads vertex data from a direct buffer in native byte order; 16 floats take 64
        // bytes.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    @Override
    public void onSurfaceCreated() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        // A new context holds none of the old textures.
        allocatedTexture = -1;
        textureId = -1;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Read once, so a bitmap swapped in mid-frame is not half drawn and half uploaded.
        Bitmap frame = bitmap;
        if (frame == null || frame.isRecycled()) {
            return;
        }
        Drawable current = drawable;
        if (current != null) {
            // Cleared first, or pixels of the previous frame would show through transparent parts
            // of the drawable.
            frame.eraseColor(Color.TRANSPARENT);
            current.setBounds(0, 0, frame.getWidth(), frame.getHeight());
            current.draw(new Canvas(frame));
        }
        if (textureId == -1) {
            // allocatedTexture keeps the old name after another thread set textureId to -1, so
            // that texture is still deleted.
            if (allocatedTexture != -1) {
                GLES20.glDeleteTextures(1, new int[]{allocatedTexture}, 0);
            }
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            allocatedTexture = ids[0];
            textureId = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Uploads the full bitmap every frame, which also reallocates the texture when the
        // bitmap's size changed.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);

        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Android bitmaps hold premultiplied alpha, hence ONE rather than SRC_ALPHA for the
        // source.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        int position = GLES20.glGetAttribLocation(program, "aPos");
        int texCoord = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        // Stride 16 bytes = 4 floats per vertex; position starts at float 0, texture coordinates
        // at float 2.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTex"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
