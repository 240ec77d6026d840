/*
 * A Glide encoder that caches a gif by writing the drawable's original undecoded bytes to the
 * given file, which is why the strategy is SOURCE. encode unwraps the Resource passed as data,
 * copies the drawable's buffer to the file, and returns false only when an IOException occurs.
 */
package glide.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes the source data of a {@link GifDrawable} to the cache file.
 */
public class GifDrawableEncoder implements ResourceEncoder {
    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        // Throws ClassCastException if data is not a Resource holding a GifDrawable.
        GifDrawable drawable = (GifDrawable) ((Resource<?>) data).get();
        boolean success;

        try {
            ByteBuffer byteBuffer = drawable.getBuffer();
            // Writing a read-only view leaves the drawable's own buffer position and limit
            // untouched for later reads.
            com.bumptech.glide.util.ByteBufferUtil.toFile(byteBuffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }
}
