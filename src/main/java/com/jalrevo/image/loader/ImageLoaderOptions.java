/*
 * Carries the settings for one image load and performs the load through Fresco. A Builder collects
 * the source, placeholder, scale type, rounding and listener, and build() copies them into an
 * options object. display() turns a resource or url into a Uri, reuses or creates a DraweeHolder
 * stored in the target view's tag, and sets up its hierarchy, falling back to the shared defaults
 * in ImageLoaderHolder. It then attaches a new controller. prefetch() instead fetches the decoded
 * image from the pipeline and reports it to a bitmap callback on the UI thread. Both methods do
 * nothing until ImageLoaderHolder.instance.loader is set, and both treat that loader as an
 * OkHttpManager.
 */
package com.jalrevo.image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jalrevo.image.R;

import java.util.Objects;

import callback.BitmapLoadCallback;
import callback.LoadCallback;

import image.BitmapCacheSubscriber;
import image.ImageLoaderControllerListener;
import image.OkHttpManager;

/**
 * Options describing how an image is loaded into a target view.
 */
public class ImageLoaderOptions {

    /**
     * resource file id
     */
    public int resId;
    /**
     * drawable file id
     */
    public int placeholderResId;
    /**
     * drawable file id
     */
    public int errorResId;

    /**
     * image url
     */
    public String url;

    public enum DiskCacheStrategy {
        All,
        NONE,
        SOURCE,
        RESULT,
        DEFAULT
    }

    /**
     * target view and context
     */
    public Context context;

    /**
     * Must be an ImageView when display() runs, because it is cast without a check; prefetch()
     * only reads its measured size and accepts null.
     */
    public View target;
    /**
     * When set, it scales only the placeholder; the actual image and the default placeholder use
     * the view's own scale type.
     */
    public ImageView.ScaleType scaleType;

    /**
     * When true, display() sets no placeholder at all, and the decode options do not set the
     * last-frame preview flag.
     */
    public boolean disableFade = false;
    /**
     * image loading listener
     */
    public LoadCallback<?> listener;

    /**
     * whether the image is circular
     */
    public boolean circle=false;

    public int fadeDuration;

    /**
     * corner radii, Four clockwise arrangements
     */
    public float[] cornerRadii;
    /**
     * border width
     */
    public int borderWidth=0;
    /**
     * border color
     */
    public int borderColor;

    /**
     * Copies the builder's fields. The builder's resId always becomes the placeholder, and it
     * becomes the image itself only when url is null or empty, so with a url set the resource
     * fills the gap while loading. cornerRadii is the builder's own array, not a copy.
     */
    public ImageLoaderOptions(Builder builder){
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        this.context = builder.context;
        this.disableFade = builder.disableFade;
        this.placeholderResId = builder.resId;
        // Starts at -1, which display() treats as no error image, so the defaults' error id is
        // used instead.
        this.errorResId = -1;
        this.scaleType = builder.scaleType;
        this.url = builder.url;
        this.resId = TextUtils.isEmpty(builder.url) ? builder.resId : -1;
        this.target = builder.target;
        this.listener = builder.listener;
        this.circle=builder.circle;
        this.borderWidth=builder.borderWidth;
        this.borderColor=builder.borderColor;
        this.fadeDuration=builder.fadeDuration;
        this.cornerRadii=builder.cornerRadii;
    }

    /**
     * Loads the image into target through a DraweeHolder. Later calls on the same view reuse that
     * holder and pass its previous controller as the old controller, so the new request replaces
     * the old one in place.
     */
    public void display(){
        ImageLoaderHolder loaderHolder= ImageLoaderHolder.instance;
        if(null != loaderHolder.loader){
            // Only an OkHttpManager loader works here; any other strategy makes this cast throw
            // ClassCastException.
            OkHttpManager manager = (OkHttpManager) loaderHolder.loader;
            ImageView imageView = (ImageView) target;
            DraweeController oldController = null;
            Uri uri;
            // A resId other than -1 wins over url; the constructor keeps the builder's resId only
            // when no url is given, otherwise it is used as the placeholder.
            if (resId != -1) {
                uri = Uri.parse(new StringBuilder().append("res://").append(imageView.getContext().getPackageName()).append("/")
                        .append(resId).toString());
            } else if (!TextUtils.isEmpty(url)) {
                String path = url;
                uri = manager.parseUri(path);
                // plain paths are loaded as local files
                if (!UriUtil.isNetworkUri(uri) && !path.startsWith("content") && !path.startsWith("file://")) {
                    uri = new Uri.Builder().scheme("file").path(path).build();
                }
            } else {
                // With neither a resource nor a url there is nothing to load.
                return;
            }
            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
            controllerBuilder.setAutoPlayAnimations(false);
            int holderTagId = R.id.fresco_drawee;
            GenericDraweeHierarchy hierarchy;
            DraweeHolder holder;
            // the drawee holder is kept in the view's tag and reused on later loads
            if (imageView.getTag(holderTagId) == null) {
                Resources resources = imageView.getContext().getResources();
                hierarchy = new GenericDraweeHierarchyBuilder(resources).build();
                target.getContext();
                holder = new DraweeHolder<>(hierarchy);
                imageView.setTag(holderTagId, holder);
                // The attach-state listener is added only when the holder is first created, so
                // repeated loads on the same view do not register it again.
                imageView.addOnAttachStateChangeListener(manager.new AttachStateListener(holder));
            } else {
                holder = (DraweeHolder) imageView.getTag(holderTagId);
                oldController = holder.getController();
                DraweeHierarchy currentHierarchy = holder.getHierarchy();
                // A reused holder must still have a hierarchy; if it is null, this throws
                // NullPointerException before the cast.
                Objects.requireNonNull(currentHierarchy);
                hierarchy = (GenericDraweeHierarchy) currentHierarchy;
            }
            Context context = this.context;
            // shared default options, created on first use
            if (loaderHolder.options == null) {
                Builder defaultBuilder = new Builder(context);
                defaultBuilder.isDefault = true;
                // A bare Builder gives default placeholder and error ids of -1 and no circle,
                // unless other code assigned ImageLoaderHolder.instance.options first.
                loaderHolder.options = defaultBuilder.build();
            }
            ImageLoaderOptions defaults = loaderHolder.options;
            // The view's current ScaleType, converted by the manager, drives the actual image and
            // any default placeholder.
            ScalingUtils.ScaleType viewScaleType = manager.toScalingParams(imageView.getScaleType());
            if (!disableFade) {
                int placeholder = this.placeholderResId;
                // Both 0 and -1 mean no placeholder. In that case the defaults' placeholder is
                // tried, and if it is unset too, a reused hierarchy keeps the placeholder it
                // already had.
                if (placeholder != -1 && placeholder != 0) {
                    ImageView.ScaleType scaleType = this.scaleType;
                    if (scaleType != null) {
                        hierarchy.setPlaceholderImage(placeholder, manager.toScalingParams(scaleType));
                    } else {
                        hierarchy.setPlaceholderImage(placeholder, viewScaleType);
                    }
                } else {
                    int defaultPlaceholder = defaults.placeholderResId;
                    if (defaultPlaceholder != -1 && defaultPlaceholder != 0) {
                        hierarchy.setPlaceholderImage(defaultPlaceholder, viewScaleType);
                    }
                }
            }
            hierarchy.setActualImageScaleType(viewScaleType);
            int error = this.errorResId;
            // The error image follows the same fallback to the defaults, but only -1 counts as
            // unset here.
            if (error != -1) {
                hierarchy.setFailureImage(error);
            } else {
                int defaultError = defaults.errorResId;
                if (defaultError != -1) {
                    hierarchy.setFailureImage(defaultError);
                }
            }
            RoundingParams roundingParams;
            // A circle from these options or from the defaults wins over corner radii. Otherwise
            // cornerRadii must hold at least four values in the order top-left, top-right,
            // bottom-right, bottom-left; the builder's all-zero default gives square corners.
            if (circle) {
                roundingParams = new RoundingParams();
                roundingParams.setRoundAsCircle(true);
            } else if (defaults.circle) {
                roundingParams = new RoundingParams();
                roundingParams.setRoundAsCircle(true);
            } else {
                float[] radii = this.cornerRadii;
                float topLeft = radii[0];
                float topRight = radii[1];
                float bottomRight = radii[2];
                float bottomLeft = radii[3];
                roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
            }
            int border = this.borderWidth;
            // A border width of 0 or less adds no border. A color of 0 leaves the RoundingParams
            // default color, while the builder's default is white.
            if (border > 0) {
                float width = border;
                Preconditions.checkArgument(width >= 0.0F, "the border width cannot be < 0");
                roundingParams.setBorderWidth(width);
                int color = this.borderColor;
                if (color != 0) {
                    roundingParams.setBorderColor(color);
                }
            }
            hierarchy.setRoundingParams(roundingParams);
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            // Decoding is downscaled to the layout size when both dimensions are positive; for
            // example, 200 by 100 gives ResizeOptions(200, 100). match_parent and wrap_content are
            // negative and skip resizing. The measured size is consulted only when the view has no
            // layout params at all.
            if (imageView.getLayoutParams() != null) {
                int width = imageView.getLayoutParams().width;
                int height = imageView.getLayoutParams().height;
                if (width > 0 && height > 0) {
                    requestBuilder.setResizeOptions(new ResizeOptions(width, height));
                }
            } else {
                int measuredWidth = imageView.getMeasuredWidth();
                int measuredHeight = imageView.getMeasuredHeight();
                if (measuredWidth > 0 && measuredHeight > 0) {
                    requestBuilder.setResizeOptions(new ResizeOptions(measuredWidth, measuredHeight));
                }
            }
            // Both branches decode a preview frame for animated images; with fade enabled, the
            // preview is also told not to use the last frame.
            if (!disableFade) {
                ImageDecodeOptionsBuilder decodeOptionsBuilder = new ImageDecodeOptionsBuilder<>();
                decodeOptionsBuilder.setDecodePreviewFrame(true);
                decodeOptionsBuilder.setUseLastFrameForPreview(false);
                requestBuilder.setImageDecodeOptions(new ImageDecodeOptions(decodeOptionsBuilder));
            } else {
                ImageDecodeOptionsBuilder decodeOptionsBuilder = new ImageDecodeOptionsBuilder<>();
                decodeOptionsBuilder.setDecodePreviewFrame(true);
                requestBuilder.setImageDecodeOptions(new ImageDecodeOptions(decodeOptionsBuilder));
            }
            requestBuilder.setProgressiveRenderingEnabled(false);
            ImageRequest request = requestBuilder.build();
            if (listener != null) {
                // The controller listener is added only when a listener was supplied; it receives
                // the manager and this options object.
                controllerBuilder.setControllerListener(new ImageLoaderControllerListener(manager, this));
            }
            controllerBuilder.setImageRequest(request);
            // Passing the holder's previous controller, or null on a first load, lets the builder
            // reuse it rather than build a separate one.
            controllerBuilder.setOldController(oldController);
            controllerBuilder.setAutoPlayAnimations(false);
            holder.setController(controllerBuilder.build());
            // When the view is not yet attached, this is skipped; attachment is left to the
            // AttachStateListener that was given this holder when it was created.
            if (ViewCompat.isAttachedToWindow(imageView)) {
                holder.onAttach();
            }
            // Records the loaded Uri under its own tag id, separate from the holder tag.
            imageView.setTag(R.id.fresco_uri, uri.toString());
            imageView.setImageDrawable(holder.getTopLevelDrawable());
        }
    }

    /**
     * Fetches the decoded image for url without any drawee hierarchy and hands the result to a
     * BitmapCacheSubscriber. Unlike display(), it ignores resId and always uses url as the source.
     */
    public void prefetch() {
        ImageLoaderHolder loaderHolder= ImageLoaderHolder.instance;
        if(null != loaderHolder.loader){
            OkHttpManager manager = (OkHttpManager) loaderHolder.loader;
            int width;
            // The target is optional: a null or unmeasured target leaves width or height at 0,
            // which skips resizing below.
            if (target == null) {
                width = 0;
            } else {
                width = target.getMeasuredWidth();
            }
            int height;
            if (target == null) {
                height = 0;
            } else {
                height = target.getMeasuredHeight();
            }
            Context context = this.context;
            String path = url;
            // listener must be null or a BitmapLoadCallback, otherwise this cast throws
            // ClassCastException.
            BitmapLoadCallback bitmapCallback = (BitmapLoadCallback) this.listener;
            Uri uri = manager.parseUri(path);
            // plain paths are loaded as local files
            Uri source = !UriUtil.isNetworkUri(uri) && !path.startsWith("content") && !path.startsWith("file://")
                    ? new Uri.Builder().scheme("file").path(path).build() : uri;
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(source);
            if (width > 0 && height > 0) {
                requestBuilder.setResizeOptions(new ResizeOptions(width, height));
            }
            requestBuilder.setProgressiveRenderingEnabled(false);
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(requestBuilder.build(), context);
            BitmapCacheSubscriber subscriber = new BitmapCacheSubscriber(manager, dataSource, bitmapCallback);
            // Delivers the subscriber's callbacks on the UI thread: immediately if the result
            // arrives there, otherwise posted to it.
            UiThreadImmediateExecutorService executor = UiThreadImmediateExecutorService.getInstance();
            dataSource.subscribe(subscriber, executor);
        }
    }

    /**
     * Mutable collector for one load, read by build(). resId -1 means no resource, and the
     * all-zero radii give square corners.
     */
    public static final class Builder {
        public Context context;
        public int resId = -1;
        public String url;
        public View target;
        public ImageView.ScaleType scaleType;
        public boolean disableFade = false;
        public LoadCallback<?> listener;
        public Lifecycle lifecycle;
        public boolean isDefault = false;
        public DiskCacheStrategy diskCacheStrategy =DiskCacheStrategy.DEFAULT;
        public int fadeDuration=15;
        public float[] cornerRadii = { 0,0,0,0 };
        public boolean circle=false;
        public int borderWidth=0;
        public int borderColor= Color.WHITE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new options object, but every object built this way shares this
         * builder's cornerRadii array.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** The lifecycle of the screen the load is for. */
        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder listener(LoadCallback<?> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Writes into the existing array rather than replacing it, so options already built from
         * this builder see the new radii too.
         */
        public Builder setCornerRadii(float topLeft, float topRight,float bottomRight,float bottomLeft) {
            cornerRadii[0]=topLeft;
            cornerRadii[1]=topRight;
            cornerRadii[2]=bottomRight;
            cornerRadii[3]=bottomLeft;
            return this;
        }

    }

}
