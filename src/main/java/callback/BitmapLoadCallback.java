package callback;

import android.graphics.Bitmap;

/**
 * Receives a copy of the decoded bitmap from ImageLoaderOptions.prefetch().
 */
public interface BitmapLoadCallback extends LoadCallback<Bitmap> {
}
