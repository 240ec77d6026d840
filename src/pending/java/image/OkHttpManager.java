package image;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeHolder;

import imageconfig.PipelineConfig;

import okhttp3.OkHttpClient;

import app.drawable.ImageLoader;

public class OkHttpManager implements ImageLoader {
    public static OkHttpClient httpClient;

    public static PipelineConfig defaultConfig;

    /**
     * Ties the holder to the view's window state, so the drawee attaches and detaches together
     * with the view.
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

    /**
     * Maps each platform scale type to its Fresco equivalent. CENTER, MATRIX and any other value
     * fall back to center.
     */
    public final ScalingUtils.ScaleType toScalingParams(ImageView.ScaleType scaleType) {
        ScalingUtils.ScaleType scalingParams;
        switch (scaleType) {
            case CENTER_CROP: scalingParams = ScalingUtils.ScaleTypeCenterCrop.INSTANCE; break;
            case CENTER_INSIDE: scalingParams = ScalingUtils.ScaleTypeCenterInside.INSTANCE; break;
            case FIT_CENTER: scalingParams = ScalingUtils.ScaleTypeFitCenter.INSTANCE; break;
            case FIT_START: scalingParams = ScalingUtils.ScaleTypeFitStart.INSTANCE; break;
            case FIT_END: scalingParams = ScalingUtils.ScaleTypeFitEnd.INSTANCE; break;
            case FIT_XY: scalingParams = ScalingUtils.ScaleTypeFitXY.INSTANCE; break;
            case CENTER: default: scalingParams = ScalingUtils.ScaleTypeCenter.INSTANCE; break;
        }
        return scalingParams;
    }

    public final Uri parseUri(String uri) {
        // Null or empty input yields a Uri parsed from an empty string rather than null.
        Uri uri1 = Uri.parse("");
        if (!TextUtils.isEmpty(uri)) {
            uri1 = Uri.parse(uri);
        }
        return uri1;
    }

}
