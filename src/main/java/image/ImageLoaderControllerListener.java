/*
 * Passes Fresco Drawee controller events on to the callback held in the options; only the final
 * image and a final failure are forwarded, and every other event does nothing. The options'
 * listener is cast to ImageLoadCallback, so any other listener type throws ClassCastException when
 * one of those two events arrives.
 */
package image;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import app.drawable.AnimatableHolder;

import callback.ImageLoadCallback;
import callback.LoadCallback;

import com.facebook.drawee.controller.ControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

import com.jalrevo.image.loader.ImageLoaderOptions;

public class ImageLoaderControllerListener implements ControllerListener {
  public final ImageLoaderOptions options;

  public ImageLoaderControllerListener(OkHttpManager imageLoader, ImageLoaderOptions options) {
    this.options = options;
  }

  @Override
  public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
    ImageInfo decodedImage = (ImageInfo) imageInfo;
  }

  @Override
  public void onIntermediateImageFailed(String id, Throwable throwable) {
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    ((ImageLoadCallback) options.listener).onFail();
  }

  @Override
  public void onRelease(String id) {

  }

  @Override
  public void onSubmit(String id, Object callerContext) {

  }

  @Override
  public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
    ImageInfo decodedImage = (ImageInfo) imageInfo;
    LoadCallback listener
            = (ImageLoadCallback) options.listener;
    // The holder carries the decoded width and height plus the animatable, which Fresco passes as
    // null for still images; without image info, success is still reported, but with null.
    if (decodedImage != null) {
      listener.onSuccess(new AnimatableHolder(decodedImage.getWidth(), decodedImage.getHeight(), anim));
    } else {
      listener.onSuccess(null);
    }
  }

}
