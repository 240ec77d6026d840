/*
 * Applies a bitmap Transformation to a gif by running it on the first frame, then handing both the
 * transformation and its result to the drawable, which uses them for the frames it decodes later.
 * The same gif resource is returned, changed in place. Equality, hashing and the disk cache key
 * all defer to the wrapped transformation, so two instances wrapping equal transformations share
 * cache entries.
 */
package glide.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;
import java.util.Objects;

public class GifFrameTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> wrapped;

    public GifFrameTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = Objects.requireNonNull(wrapped, "Argument must not be null");
    }

    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> gifResource, int outWidth, int outHeight) {
        GifDrawable drawable = gifResource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap firstBitmap = drawable.getFirstFrame();
        // The first frame is wrapped in a pool-backed resource so the wrapped transformation can
        // take and return pooled bitmaps.
        BitmapResource bitmapResource = new BitmapResource(firstBitmap, bitmapPool);

        Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // If the transformation returned a new resource, the temporary wrapper is recycled and its
        // bitmap goes back to the pool. If it returned the same resource, that resource is left
        // alone, because it holds the bitmap used next.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        // The drawable keeps the transformation for its remaining frames and the transformed
        // bitmap as its new first frame.
        drawable.setFrameTransformation(wrapped, transformedBitmap);

        return gifResource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
