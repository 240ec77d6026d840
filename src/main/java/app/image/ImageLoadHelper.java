/*
 * Displays a remote image in an ImageView through ImageLoaderOptions.Builder, with each method
 * presetting a different shape or placeholder before calling build().display(). Each method does
 * nothing when the URL is null or empty, except the placeholder variant, which then shows the
 * placeholder directly. The loader's Context is always taken from the target view.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jalrevo.image.loader.ImageLoaderOptions;

/**
 * 封装对图片加载的能力
 *
 */
public class ImageLoadHelper {

    public static void loadImage(ImageView imageView, String imageUrl) {
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Context context = imageView.getContext();
        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(context);
        builder.url = imageUrl;
        // Requests a circular crop with a zero-width border and no border color.
        builder.circle = true;
        builder.borderWidth = 0;
        builder.borderColor = 0;
        builder.target = imageView;
        builder.build().display();
    }

    /**
     * 加载图片, 指定图片加载的圆角半径
     */
    public static void loadImageWithRadius(ImageView imageView, String imageUrl, float radius) {
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Context context = imageView.getContext();
        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(context);
        builder.url = imageUrl;
        // The same radius is applied to all four corners.
        builder.setCornerRadii(radius, radius, radius, radius);
        builder.target = imageView;
        builder.build().display();
    }

    /**
     * 指定圆角加载图片以及缺省图
     */
    public static void loadImageWithRadiusAndPlaceholder(ImageView imageView, String url, float radius, int placeholderResId) {
        if (url != null && !TextUtils.isEmpty(url)) {
            Context context = imageView.getContext();
            ImageLoaderOptions.Builder builder =
                new ImageLoaderOptions.Builder(context);
            builder.url = url;
            builder.setCornerRadii(radius, radius, radius, radius);
            // Passed to the loader as resId together with the URL.
            builder.resId = placeholderResId;
            builder.scaleType = ImageView.ScaleType.FIT_CENTER;
            builder.target = imageView;
            builder.build().display();
        } else {
            // Only positive ids are set, since 0 is not a valid resource id; otherwise the view
            // keeps whatever it already showed.
            if (placeholderResId > 0) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * 加载图片, 链接为 gif 时打开 gif 相关标志
     */
    public static void loadGif(ImageView imageView, String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            Context context = imageView.getContext();
            ImageLoaderOptions.Builder builder =
                    new ImageLoaderOptions.Builder(context);
            builder.url = url;
            builder.resId = -1;
            builder.scaleType = ImageView.ScaleType.FIT_CENTER;
            builder.target = imageView;
            // The check is case-sensitive and covers the whole string, so a.GIF or a.gif?x=1 does
            // not set disableFade.
            if (url.endsWith(".gif")) {
                builder.disableFade = true;
            }
            builder.build().display();
        }
    }

}
