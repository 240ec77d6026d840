/*
 * Holds process-wide image loading state in statics, along with small helpers that adapt Android
 * view types to Fresco. The one OkHttpClient is created on first request, a view's attach and
 * detach events are forwarded to a DraweeHolder, ImageView scale types are mapped onto Fresco's,
 * and strings become Uris.
 */
package image;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeHolder;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableImage;

import okhttp3.OkHttpClient;

import com.jalrevo.image.loader.ImageLoaderStrategy;

public class OkHttpManager implements ImageLoaderStrategy {
    public static OkHttpClient httpClient;

    public static ImagePipelineConfig defaultConfig;

    /** The animated images' bitmap cache, found by GalleryActivity so that it can clear it. */
    public static CountingMemoryCache<CacheKey, CloseableImage> backingCache;

    /** The client that Fresco's network fetcher uses; one for the process. */
    public static synchronized OkHttpClient getOkHttpClient() {
        // The check runs under the class lock, so concurrent first calls still build only one
        // client.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    /**
     * A DraweeHolder must be told about attach and detach to start and release its image;
     * registering this listener on a view ties those calls to the view's window.
     */
    public class AttachStateListener implements View.OnAttachStateChangeListener {

        public DraweeHolder draweeView;

        public AttachStateListener(DraweeHolder draweeView) {
            this.draweeView = draweeView;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            draweeView.onAttach();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            draweeView.onDetach();
        }
    }

    public final ScalingUtils.ScaleType toScalingParams(ImageView.ScaleType scaleType) {
        ScalingUtils.ScaleType scalingParams;
        switch (scaleType) {
            case CENTER_CROP: scalingParams = ScalingUtils.ScaleType.CENTER_CROP; break;
            case CENTER_INSIDE: scalingParams = ScalingUtils.ScaleType.CENTER_INSIDE; break;
            case FIT_CENTER: scalingParams = ScalingUtils.ScaleType.FIT_CENTER; break;
            case FIT_START: scalingParams = ScalingUtils.ScaleType.FIT_START; break;
            case FIT_END: scalingParams = ScalingUtils.ScaleType.FIT_END; break;
            case FIT_XY: scalingParams = ScalingUtils.ScaleType.FIT_XY; break;
            // CENTER and any type without a Fresco case here, such as MATRIX, map to CENTER; a
            // null scaleType throws NullPointerException at the switch.
            case CENTER: default: scalingParams = ScalingUtils.ScaleType.CENTER; break;
        }
        return scalingParams;
    }

    public final Uri parseUri(String uri) {
        Uri uri1 = Uri.parse("");
        // TextUtils.isEmpty also covers null, so null or empty input returns the parsed empty
        // string and callers never receive a null Uri.
        if (!TextUtils.isEmpty(uri)) {
            uri1 = Uri.parse(uri);
        }
        return uri1;
    }

}
