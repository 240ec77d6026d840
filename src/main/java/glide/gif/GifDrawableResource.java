/*
 * Wraps a GifDrawable as a Glide resource so the engine can measure it, warm it up and free it.
 */
package glide.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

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
        // The size reported to the memory cache comes from the drawable itself.
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        // prepareToDraw on the first frame bitmap lets the platform prepare it ahead of the first
        // draw.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Animation is stopped before the drawable's frames are released.
        drawable.stop();
        // Release the frame loader's bitmaps, pending targets and decoder
        drawable.recycle();
    }
}
