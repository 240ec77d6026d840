package callback;

import app.drawable.AnimatableHolder;

/**
 * Receives the outcome of ImageLoaderOptions.display(): the shown image's animatable, if any.
 */
public interface ImageLoadCallback extends LoadCallback<AnimatableHolder> {
}
