package glide.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;

import resource.DrawableResource;

/**
 * A resource wrapping GifDrawable instances.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable>  {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        final GifFrameLoader frameLoader = drawable.a.a;
        return frameLoader.a_4.getByteSize() + frameLoader.p;
    }

    @Override
    public void initialize() {
        drawable.b().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.d = true;
        // Release the frame loader's bitmaps, pending targets and decoder
        GifFrameLoader frameLoader = drawable.a.a;
        frameLoader.c.clear();
        Bitmap firstFrame = frameLoader.l;
        if (firstFrame != null) {
            frameLoader.e.put(firstFrame);
            frameLoader.l = null;
        }
        frameLoader.f = false;
        GifFrameLoader.DelayTarget current = frameLoader.i;
        if (current != null) {
            frameLoader.d.i(current);
            frameLoader.i = null;
        }
        GifFrameLoader.DelayTarget next = frameLoader.k;
        if (next != null) {
            frameLoader.d.i(next);
            frameLoader.k = null;
        }
        GifFrameLoader.DelayTarget pending = frameLoader.n;
        if (pending != null) {
            frameLoader.d.i(pending);
            frameLoader.n = null;
        }
        frameLoader.a_4.clear();
        frameLoader.j = true;
    }
}
