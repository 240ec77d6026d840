package app.image.loader;

import android.graphics.Bitmap;

import com.jalrevo.image.webp.FrameListener;
import com.jalrevo.image.webp.WebpRenderer;

import com.facebook.imagepipeline.image.ImageInfo;

public class BitmapUpdateTask implements Runnable {

    public final FrameListener decoder;
    public final ImageInfo source;

    public BitmapUpdateTask(FrameListener decoder, ImageInfo source) {
        this.decoder = decoder;
        this.source = source;
    }

    @Override
    public void run() {

        WebpRenderer renderer = decoder.view.renderer;
        int w = source.getWidth();
        int h = source.getHeight();
        // Reset on every run, even when the existing bitmap is reused.
        renderer.textureId = -1;
        // Reallocate the frame bitmap only when the size changed and is non-empty
        if (renderer.bitmap == null || (w != renderer.viewWidth || h != renderer.viewHeight)) {
            // Bitmap.createBitmap throws on a zero width or height, so an empty source keeps the
            // old bitmap and size.
            if (w != 0 && h != 0) {
                // Free the old pixels before replacing the bitmap the renderer holds.
                if (renderer.bitmap != null) renderer.bitmap.recycle();
                renderer.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                renderer.viewWidth = w;
                renderer.viewHeight = h;
            }
        }
        // A render is requested even when nothing was reallocated.
        decoder.view.requestRender();
    }
}
