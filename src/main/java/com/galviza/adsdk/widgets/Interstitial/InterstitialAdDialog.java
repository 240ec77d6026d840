/*
 * Shows one ad as a centred dialog, either as a Glide-loaded image (native type) or as a page in a
 * WebView (any other type). onCreate inflates the layout, then initView finds or builds the views,
 * initListener wires them and requestData starts the load, in that order because each step uses
 * the fields the one before it set. Load outcome, clicks and close go to the IAdListener and to
 * AdManager and AnalysisManager. Clicks come from the image view or, for web ads, from page script
 * through JsInterfaces into jsOnClickCallback. onShow and onDismiss chain "autoBegin" tracking ids
 * across showings.
 */
package com.galviza.adsdk.widgets.Interstitial;

import com.bumptech.glide.load.MultiTransformation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;
import com.galviza.analysis.AnalysisManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class InterstitialAdDialog extends Dialog implements IJsClickListener, View.OnClickListener, View.OnTouchListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, RequestListener<Drawable> {
    /**
     * Also used for Glide and layout inflation; getContext() is used instead where the dialog's
     * own context is needed.
     */
    private Context mContext;
    private ImageView mAdImg;
    private ImageButton mAdCloseIbt;
    private AdEntity mAdData;
    private IAdListener mAdListener;
    /**
     * Time the ad counted as shown: set in onResourceReady for images and in onShow for web ads,
     * then sent with click events.
     */
    private long mShowTime;
    /**
     * Raw screen coordinates of the last ACTION_UP on the image; only onTouch sets them, so web-ad
     * clicks report 0,0.
     */
    private int mLocationX;
    private int mLocationY;
    /**
     * Id of the previous "autoBegin" event, sent as the prior id with the next one.
     */
    private String mLastBeginId = "";
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    private WebView mWebView;
    private String mUrl;
    private IAppDataInterfaces mDataInterfaces;

    /**
     * Leaves mAdType as native and mUrl null, so this form only suits image ads.
     */
    public InterstitialAdDialog(@NonNull Context context, AdEntity adData, IAdListener listener) {
        super(context);
        mContext = context;
        mAdData = adData;
        mAdListener = listener;
    }

    public InterstitialAdDialog(@NonNull Context context, AdEntity adData, int type, String url, IAdListener listener) {
        super(context);
        mContext = context;
        mAdData = adData;
        mAdType = type;
        mUrl = url;
        mAdListener = listener;
    }
    /**
     * Only this form sets mDataInterfaces; with the others JsInterfaces receives null.
     */
    public InterstitialAdDialog(@NonNull Context context, AdEntity adData, int type, String url, IAdListener listener, IAppDataInterfaces dataInterfaces) {
        super(context);
        mContext = context;
        mAdData = adData;
        mAdType = type;
        mUrl = url;
        mAdListener = listener;
        mDataInterfaces = dataInterfaces;
    }

    /**
     * Reads the full physical display width from the application's WindowManager, returning -1 if
     * the service is missing.
     */
    private int getScreenWidth() {
        WindowManager service = (WindowManager) AdManager.mAdApp.getSystemService(Context.WINDOW_SERVICE);
        if (service == null) {
            return -1;
        }
        Point screenSize = new Point();
        service.getDefaultDisplay().getRealSize(screenSize);

        return screenSize.x;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Web ads have no image or close button to wire; they are closed through dismissal or the
        // page's click callback.
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            mAdImg.setOnClickListener(this);
            mAdCloseIbt.setOnClickListener(this);
            mAdImg.setOnTouchListener(this);
        }

        setOnShowListener(this);
        setOnDismissListener(this);
    }

    private void initView(View dialogRoot) {
        // For native ads the layout's own image and close button are used as-is.
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            mAdImg = dialogRoot.findViewById(R.id.interstitial_img);
            mAdCloseIbt = dialogRoot.findViewById(R.id.interstitial_close_ibt);
        } else {
            FrameLayout imgRoot = dialogRoot.findViewById(R.id.interstitial_root);
            View nativeView = dialogRoot.findViewById(R.id.native_interstitial_root);
            ViewGroup.LayoutParams layoutParams = imgRoot.getLayoutParams();
            // imageDimention is "width*height" in integers; a non-numeric part makes parseInt
            // throw out of onCreate.
            if (!TextUtils.isEmpty(mAdData.imageDimention) && mAdData.imageDimention.contains("*")) {
                String[] split = mAdData.imageDimention.split("[*]");
                int width = Integer.parseInt(split[0]);
                int height = Integer.parseInt(split[1]);
                // The box is 78% of screen width with the image's aspect ratio plus 128 dp.
                // Example: "600*400" on a 1080 px screen gives imgWidth 842 and h2w 561, so height
                // is 561 plus dp2px(128). If getScreenWidth returns -1, imgWidth becomes 0.
                int imgWidth = (int) (getScreenWidth() * 0.78F);
                int h2w = (int) (imgWidth * ((float) height / width));
                int imgHeight = h2w + ConvertUtils.dp2px(128);
                layoutParams.width = imgWidth;
                layoutParams.height = imgHeight;
            } else {
                layoutParams.width = ConvertUtils.dp2px(240);
                layoutParams.height = ConvertUtils.dp2px(360);
            }
            imgRoot.setLayoutParams(layoutParams);
            //设置UI视图
            nativeView.setVisibility(View.GONE);
            // Built with AdManager.mAdApp rather than the dialog context, and configured before it
            // joins the view tree.
            mWebView = new WebView(AdManager.mAdApp);
            setupWebView();
            imgRoot.addView(mWebView);
        }
    }

    private void requestData() {
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            // Nothing to show, so the caller is told of failure and the dialog closes at once.
            if (mAdData == null || TextUtils.isEmpty(mAdData.adId)) {
                mAdListener.onLoadFailed();
                dismiss();
                return;
            }
            // When the activity is gone no load starts, so neither Glide callback runs and the
            // close button stays as the layout left it.
            if (AppUtils.isActivityAlive(getContext())) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                //Glide  圆角
                RoundedCorners rounded = new RoundedCorners(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_6));
                options = options.transform(new MultiTransformation<>(rounded));
                // Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded at
                // its source size, not the view size.
                options = options.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                RequestBuilder<Drawable> builder = Glide.with(mContext).load(mAdData.imageUrl).apply(options);
                // Returning false from both callbacks lets Glide still apply the result or error
                // to mAdImg.
                builder.listener(this); // 加载监听
                builder.into(mAdImg);
            }
        } else {
            // Web ads load directly; success is reported from onShow, not from page-load events.
            mWebView.loadUrl(mUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (getContext().getExternalCacheDir() != null) {
            settings.setAppCachePath(getContext().getExternalCacheDir().getAbsolutePath());
        } else {
            settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        }

        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Exposes JsInterfaces to page script under "galvizaAdSdk"; it calls back into
        // jsOnClickCallback on this dialog.
        mWebView.addJavascriptInterface(new JsInterfaces(this, mDataInterfaces), "galvizaAdSdk");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so the page stays on mUrl's origin; false
                // lets the WebView load it.
                if (!isAllowedUrl(mUrl, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl() == null || !isAllowedUrl(mUrl, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    /** Whether url has the scheme, host and port of the ad page's own origin. */
    public static boolean isAllowedUrl(String originUrl, String url) {
        // Null on either side means no match, so every navigation is blocked when mUrl is null.
        if (originUrl == null || url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(originUrl);
        // Ports are compared as Uri reports them: no explicit port gives -1, so an origin with no
        // port does not match a target that spells out the default port.
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(target.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(target.getHost())
                && origin.getPort() == target.getPort();
    }


    @Override
    public void jsOnClickCallback(String jsonStr) {
        // Parse errors are caught and printed, leaving the dialog open; any parsed object, even
        // one lacking jump fields, dismisses it.
        try {
            JSONObject object = new JSONObject(jsonStr);
            String jumpType = object.optString("jumpType");
            String jumpPath = object.optString("jumpPath");
            String jumpParams = object.optString("jumpParams");
            if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpPath)) {
                if (mAdListener != null) {
                    // The page's jump target overwrites fields on the shared AdEntity before the
                    // listener and click store see it; empty jumpParams keeps the old value.
                    mAdData.jumpType = jumpType;
                    mAdData.relativeUrl = jumpPath;
                    if (!TextUtils.isEmpty(jumpParams)) {
                        mAdData.jumpParams = jumpParams;
                    }
                    mAdListener.onClick(mAdData);
                }
                AdManager.saveAdClickStatus(mAdData);//本地存储广告点击状态
                // Click tracking runs even with no listener; the last argument is a fresh id built
                // from the application id and current time.
                AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                        AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime,
                        mAdData.adSlotId,
                        "click",
                        String.valueOf(mLocationX),
                        String.valueOf(mLocationY),
                        AdManager.mApplicationId + System.currentTimeMillis(), "");
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        //  关闭按钮客户端不统计。
        int viewId = view.getId();
        // This branch runs after onTouch has recorded the ACTION_UP position, so the tracked
        // coordinates belong to this click.
        if (viewId == R.id.interstitial_img) {
            if (mAdListener != null) {
                mAdListener.onClick(mAdData);
            }

            AdManager.saveAdClickStatus(mAdData);//本地存储广告点击状态
            AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                    AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime,
                    mAdData.adSlotId,
                    "click",
                    String.valueOf(mLocationX),
                    String.valueOf(mLocationY),
                    AdManager.mApplicationId + System.currentTimeMillis(), "");
            dismiss();
        } else if (viewId == R.id.interstitial_close_ibt) {
            if (mAdListener != null) {
                mAdListener.onClosed();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent window background lets only the centred, wrap-content layout show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        }
        View dialogRoot = LayoutInflater.from(mContext).inflate(R.layout.interstitial_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setContentView(dialogRoot, layoutParams);

        initView(dialogRoot);
        initListener();
        requestData();
    }

    /**
     * A new id is prepared here so the next showing's "autoBegin" reports it as the prior id.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        if (!TextUtils.isEmpty(mAdData.adId)) {
            mLastBeginId = AdManager.mApplicationId + System.currentTimeMillis();
        }
        // The WebView is detached before destroy(), and its teardown runs once the dialog has
        // closed.
        if (mAdType == AdManager.AD_TYPE_WEB && mWebView != null) {
            ViewParent mViewParent = mWebView.getParent();
            if (mViewParent != null) {
                ((ViewGroup) mViewParent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The close button appears on failure too, so the user can still dismiss the dialog.
        mAdCloseIbt.setVisibility(View.VISIBLE);
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Each "autoBegin" sends its own new id together with mLastBeginId, then keeps the new one
        // for the next event.
        if (!TextUtils.isEmpty(mAdData.adId)) {
            String currentBeginId = AdManager.mApplicationId + System.currentTimeMillis();
            AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                    AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(),
                    mAdData.adSlotId, "autoBegin", "", "",
                    currentBeginId, mLastBeginId);
            mLastBeginId = currentBeginId;
        }
        // Image ads report success and store show status only once Glide delivers the bitmap in
        // onResourceReady.
        if (mAdType == AdManager.AD_TYPE_WEB) {
            if (mAdListener != null) {
                mAdListener.onLoadSuccess();
            }
            mShowTime = System.currentTimeMillis();
            AdManager.saveAdShowStatusBackground(mAdData, true);//本地存储广告最新展示状态
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) motionEvent.getRawX();
            mLocationY = (int) motionEvent.getRawY();
        }
        // Returning false keeps the event flowing so the view's click listener still fires.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on API 29: if the window gains focus with a zero-sized decor view, a new layout
        // pass is requested.
        if (Build.VERSION.SDK_INT == 29) {
            Window window = getWindow();
            if (hasFocus && window != null) {
                View decorView = window.getDecorView();
                if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                    decorView.requestLayout();
                }
            }
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Success reporting and mShowTime are tied to the image actually arriving, not to the
        // dialog opening.
        mAdCloseIbt.setVisibility(View.VISIBLE);
        if (mAdListener != null) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);//本地存储广告最新展示状态
        return false;
    }
}
