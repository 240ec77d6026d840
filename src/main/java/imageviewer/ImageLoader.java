package imageviewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * How the image viewer loads one item (a url, a file path or anything the loader takes) into its
 * page's view.
 */
public interface ImageLoader {
    /**
     * The value is passed through untouched, in any form the implementation's loader takes.
     */
    void loadImage(Context context, ImageView imageView, Object value, Drawable placeholder, Drawable error);
}
