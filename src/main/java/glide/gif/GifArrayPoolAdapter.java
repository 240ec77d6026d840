/*
 * Supplies the gif decoder with bitmaps from a Glide BitmapPool and with byte and int arrays from
 * an optional ArrayPool. Bitmaps always go through the bitmap pool, both on obtain and on release.
 * When no ArrayPool is given, arrays are freshly allocated and releasing them does nothing,
 * leaving them to the garbage collector.
 */
package glide.gif;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Supplies byte arrays to the gif decoder, taken from the array pool when one is set.
 */
public final class GifArrayPoolAdapter implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;

    @Nullable
    public final ArrayPool arrayPool;

    public GifArrayPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    public byte[] getBytes(int size) {
        // Without a pool, the array is exactly size long.
        if (arrayPool == null) {
            return new byte[size];
        }
        // The pool may return an array longer than size, so callers must not rely on its length.
        return arrayPool.get(size, byte[].class);
    }

    // The rest of GifDecoder.BitmapProvider, as Glide's own provider does it.
    @NonNull
    @Override
    public android.graphics.Bitmap obtain(int width, int height, @NonNull android.graphics.Bitmap.Config config) {
        // getDirty may return a bitmap still holding old pixels, so the decoder has to overwrite
        // every pixel it uses.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull android.graphics.Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        return getBytes(size);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // Arrays allocated without a pool are simply dropped here.
        if (arrayPool != null) {
            arrayPool.put(bytes);
        }
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        if (arrayPool != null) {
            arrayPool.put(array);
        }
    }
}
