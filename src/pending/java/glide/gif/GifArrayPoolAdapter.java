package glide.gif;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import decoder.GifDecoder;
import pool.ArrayPool;
import pool.BitmapPool;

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
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }
}
