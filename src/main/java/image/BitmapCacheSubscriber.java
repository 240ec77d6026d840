/*
 * Receives the result of a Fresco image request, copies the decoded bitmap out of the pooled image
 * and hands the copy to a BitmapLoadCallback. Each outcome that reports closes the stored data
 * source first and then calls the callback once, if a callback was given. Both image references
 * taken in the success path are closed before the method returns.
 */
package image;

import android.graphics.Bitmap;

import callback.BitmapLoadCallback;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;

public class BitmapCacheSubscriber extends
    BaseDataSubscriber<CloseableReference<CloseableImage>> {


  /**
   * This stored source is the one closed on every reporting outcome; it is a separate reference
   * from the source passed into each callback method.
   */
  public final DataSource dataSource;

  public final BitmapLoadCallback listener;

  public BitmapCacheSubscriber(OkHttpManager imageLoader, DataSource dataSource,
      BitmapLoadCallback listener) {
    this.dataSource = dataSource;
    this.listener = listener;

  }


  @Override
  public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    this.dataSource.close();
    if (listener != null) {
      listener.onFail();
    }

    Throwable throwable = dataSource.getFailureCause();
    if (throwable != null) {
      throwable.toString();
    }
  }


  @Override
  public void onNewResultImpl(
      DataSource<CloseableReference<CloseableImage>> dataSource) {
    // Intermediate results are never delivered: an unfinished source is closed and no callback
    // fires.
    if (!dataSource.isFinished()) {
      this.dataSource.close();
      return;
    }

    CloseableReference<CloseableImage> result = dataSource
        .getResult();
    if (result != null) {
      // clone the reference
      CloseableReference<CloseableImage> ref = result.cloneOrNull();
      Bitmap cachedBitmap = null;

      try {
        // open snapshot from memory
        CloseableImage mImage = ref.get();
        if (mImage != null && mImage instanceof CloseableBitmap) {
          // get CloseableBitmap
          CloseableBitmap closeableBitmap = (CloseableBitmap) mImage;
          Bitmap bitmap = closeableBitmap.getUnderlyingBitmap();
          // Only a live bitmap is copied, and the copy belongs to the callback, so it stays usable
          // after both references below are closed and the pooled original is reused.
          if (bitmap != null && !bitmap.isRecycled()) {
            // copy bitmap from memory
            cachedBitmap = bitmap.copy(bitmap.getConfig(), false);

            // The source is closed here after a successful copy. A non-bitmap or recycled
            // image is reported as a failure.
            this.dataSource.close();

            if (listener != null) {
              listener.onSuccess(cachedBitmap);
            }
          } else {
            this.dataSource.close();
            if (listener != null) {
              listener.onFail();
            }
          }
        } else {
          this.dataSource.close();
          if (listener != null) {
            listener.onFail();
          }
        }

      } finally {
        // Both the original result and its clone are closed here, so neither reference is left
        // open whichever branch ran.
        result.close(); // close snapshot
        if (ref != null) {
          ref.close();
        }
      }
    }
  }

}
