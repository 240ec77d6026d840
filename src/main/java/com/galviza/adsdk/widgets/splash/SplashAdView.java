/*
 * Shows a splash ad for one slot, either as an image or as a web page in a WebView, and closes
 * itself after a short countdown or when the user skips. run() drives the flow: it first shows the
 * cached ad for the slot from the local database, then requests fresh ad data, stores it and
 * reports the result to the IAdListener. Display, click and visibility events are saved through
 * AdManager and tracked through AnalysisManager. The ad type, the slot id and the listener must be
 * set before run() is called, either by a constructor, by XML attributes or by setSlotId.
 */
package com.galviza.adsdk.widgets.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.utils.SPUtils;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdDialog;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;
import com.galviza.analysis.AnalysisManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SplashAdView extends FrameLayout implements IJsClickListener, View.OnClickListener, RequestListener<Drawable>, Runnable {

    /**
     * Preference key holding the path of a local splash image file, read by setDefaultSplashImg
     * from the AdManager.COMMON_SP store.
     */
    public static final String SPLASH_IMG_PATH = "splash_img_path";
    private String mSlotId;
    /**
     * Starts as an empty entity, so that click and touch handlers can read it before any ad has
     * loaded; it is replaced by the cached ad and later by the fetched ad.
     */
    private AdEntity mAdData = new AdEntity();
    private IAdListener mAdListener;
    private ImageView mAdImg;
    private TextView mSkipTv;
    /**
     * Stays null until setDefaultSplashImg is called, so every use of it first checks for null.
     */
    @DrawableRes private Integer mDefaultImgRes;
    //上次展示启动ID
    private String mLastBeginId = "";
    private WebView mWebView;
    /**
     * Fixed at construction; any value other than AD_TYPE_NATIVE hides the image and skip label
     * and shows the ad in a WebView instead.
     */
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    /**
     * Holds the running countdown, so that stopCountDown can cancel it from a click before it
     * completes.
     */
    private DisposableObserver<Long> mDisposable;
    /**
     * Set when an ad is shown; click tracking sends this time rather than the time of the click.
     */
    private long mShowTime;
    private Context mContext;
    /**
     * Raw screen coordinates of the last finger-up, recorded in onTouchEvent and sent with click
     * tracking.
     */
    private int mLocationX;
    private int mLocationY;
    /**
     * Cleared on every cached-ad query and passed to the ad request as the list of ads not to
     * show.
     */
    private List<String> mNoShowList = new ArrayList<>();

    /**
     * Chains to the attribute constructor with no attributes, so the type defaults to native; the
     * slot id and listener are assigned after inflation. Nothing is loaded until run() or
     * setSlotId is called.
     */
    public SplashAdView(Context context, String slotId, IAdListener adListener) {
        this(context, null);
        mSlotId = slotId;
        mAdListener = adListener;
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        /**
         * FIT_XY： Scale in X and Y independently, so that src matches dst exactly. This may change the aspect ratio of the src.
         * FIT_START：Compute a scale that will maintain the original src aspect ratio, but will also ensure that src fits entirely inside dst. At least one axis (X or Y) will fit exactly. START aligns the result to the left and top edges of dst.
         * FIT_CENTER：Compute a scale that will maintain the original src aspect ratio, but will also ensure that src fits entirely inside dst. At least one axis (X or Y) will fit exactly. The result is centered inside dst.
         * FIT_END：Compute a scale that will maintain the original src aspect ratio, but will also ensure that src fits entirely inside dst. At least one axis (X or Y) will fit exactly. END aligns the result to the right and bottom edges of dst.
         * CENTER：Center the src in the dst
         * CENTER_CROP：Scale the src uniformly so that both dimensions (width and height) of the image will be equal to or larger than the corresponding dimension of the view (minus padding).
         * CENTER_INSIDE：Scale the image uniformly (maintain the image's aspect ratio) so that both dimensions (width and height) of the image will be equal to or less than the corresponding dimension of the view (minus padding).
         */
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // Attributes only exist when the view is inflated from XML; the programmatic constructor
        // passes null and keeps the defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplashAdView);
            mSlotId = typedArray.getString(R.styleable.SplashAdView_slot_id);
            mAdType = typedArray.getInt(R.styleable.SplashAdView_ad_type, AdManager.AD_TYPE_NATIVE);
            boolean adjustViewBounds = typedArray.getBoolean(R.styleable.SplashAdView_android_adjustViewBounds, false);
            // The index follows the declaration order of ImageView.ScaleType, so the default of 3
            // gives FIT_CENTER, the same as the initial value.
            int scaleTypeIndex = typedArray.getInt(R.styleable.SplashAdView_android_scaleType, 3);
            scaleType = ImageView.ScaleType.values()[scaleTypeIndex];
            typedArray.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.splash_ad_layout, this, true);
        mAdImg = findViewById(R.id.splash_ad_img);
        mSkipTv = findViewById(R.id.splash_countdown_tv);
        // A web ad draws into a WebView that is added later, so the native widgets are hidden from
        // the start.
        if (mAdType != AdManager.AD_TYPE_NATIVE) {
            mAdImg.setVisibility(GONE);
            mSkipTv.setVisibility(GONE);
        }
        initData();
    }

    private void initData() {
        mAdImg.setOnClickListener(this);
        mSkipTv.setOnClickListener(this);
    }

    @Override
    public void run() {
        // Without a slot there is nothing to query or request, so no countdown starts and the
        // listener is never called.
        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }

        if (TextUtils.isEmpty(AdManager.mUserId)) {
            //Without a user ID no ad data is loaded, only the default image is shown
            if (mDefaultImgRes != null) {
                mAdImg.setImageResource(mDefaultImgRes);
            }
            startCountDown();
            return;
        }

        // Show the cached ad first, then request fresh ad data for this slot
        Observable adObservable = Observable.create(this::queryCachedAd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::showCachedAd)
                .observeOn(Schedulers.io())
                .flatMap(this::requestAdData);
        // saveAdEntity is passed as the store callback and postToMainThread as the failure
        // callback, so persistence and failure reporting happen inside the stream.
        adObservable.map(new SingleAdFunction(mSlotId, this::saveAdEntity))
                .filter(new SingleAdPredicate(this::postToMainThread))
                .subscribe(new AdCommonObserver<AdEntity>(mAdListener) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        // The fresh ad replaces the cached one in mAdData, so later clicks and
                        // tracking refer to it.
                        mAdData = adEntity;
                        // Nothing is drawn once the hosting activity is gone, which avoids
                        // touching views of a finished screen.
                        if (AppUtils.isActivityAlive(getContext())) {
                            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                                // The native fresh ad is only downloaded here; the image on screen
                                // is still the one drawn in showCachedAd.
                                AdManager.downloadNoCacheImg(adEntity);
                            } else {
                                showWebViewAd();
                            }
                        }
                    }
                });
    }

    private void notifyLoadFailed() {
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
    }

    /**
     * Emits exactly one Boolean: true only when the slot has a cached ad for the current country,
     * AdManager.showAd accepts it and its image is already cached. When the image is missing, the
     * emission comes first and the download is started afterwards, so the emitted value still
     * reflects the state before the download.
     */
    private void queryCachedAd(ObservableEmitter<Boolean> emitter) throws Exception {
        List<AdEntity> cachedAds = AdDatabase.getInstance(AdManager.mAdApp).adDao().queryBySlotIdLimitCount(mSlotId, AdManager.mCountryCode, 1);
        mNoShowList.clear();
        if (cachedAds.size() != 0) {
            mAdData = cachedAds.get(0);
            if (AdManager.showAd(mAdData)) {
                boolean hasCacheImg = AdManager.hasCacheImg(mAdData);
                emitter.onNext(hasCacheImg);
                if (!hasCacheImg) {
                    AdManager.downloadImg(mAdData);
                }
            } else {
                // A cached ad that AdManager.showAd rejects is still kept in mAdData, and its
                // image is fetched through the no-cache download.
                emitter.onNext(Boolean.FALSE);
                AdManager.downloadNoCacheImg(mAdData);
            }
        } else {
            emitter.onNext(Boolean.FALSE);
        }
    }

    /**
     * Draws the cached ad when its image is ready; otherwise it falls back to the default image
     * and hides the skip label. In both cases the countdown starts and the flag is passed on
     * unchanged to requestAdData.
     */
    private Boolean showCachedAd(Boolean hasCacheImg) throws Exception {
        if (hasCacheImg && AppUtils.isActivityAlive(getContext())) {
            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                // Both Glide caches are skipped so the image is always reloaded, and
                // Integer.MIN_VALUE is Glide's marker for loading at original size. This object is
                // the listener, so onResourceReady or onLoadFailed reports the outcome.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                if (mDefaultImgRes != null) {
                    options = options.placeholder(mDefaultImgRes);
                }
                Glide.with(mAdImg).load(mAdData.imageUrl).apply(options).listener(this).into(mAdImg);
            } else {
                showWebViewAd();
            }
        } else if (AppUtils.isActivityAlive(getContext())) {
            if (mDefaultImgRes != null) {
                mAdImg.setImageResource(mDefaultImgRes);
            }
            mSkipTv.setVisibility(GONE);
        }
        startCountDown();
        return hasCacheImg;
    }

    private ObservableSource requestAdData(Boolean hasCacheImg) throws Exception {
        //Disable all data of this slot
        AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
        AdReq adReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        // The signature is computed over the request rendered as a query string, and must match
        // the body that is sent with it.
        String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
        return AdApi.getInstance().getService().getAdData(signatureHeader, adReq);
    }

    /**
     * The listener is posted to the main looper, so it always runs on the UI thread whatever
     * thread the predicate calls this from.
     */
    private void postToMainThread(boolean b) {
        new Handler(Looper.getMainLooper()).post(()->{
            notifyLoadFailed();
        });
    }

    /**
     * Inserts a new ad with creation and update times, or updates the stored row with the same
     * adId. Its show date, show count, click date and creation time are carried over, so a refresh
     * does not reset its display history. In both cases the row is re-enabled.
     */
    private void saveAdEntity(boolean b, AdEntity entity) {
        if (!b) {
            new Handler(Looper.getMainLooper()).post(()->{
                notifyLoadFailed();
            });
        }
        AdDao adDao = AdDatabase.getInstance(getContext()).adDao();
        AdEntity oldData = adDao.queryByAdId(entity.adId);
        if (oldData == null) {
            entity.updateTime = entity.createTime = System.currentTimeMillis();
            entity.curEnable = 1;
            adDao.insert(entity);
        } else {
            if (oldData.adId.equals(entity.adId)) {
                entity.showDate = oldData.showDate;
                entity.hasShowTimes = oldData.hasShowTimes;
                entity.clickDate = oldData.clickDate;
                entity.createTime = oldData.createTime;
            }
            entity.updateTime = System.currentTimeMillis();
            entity.curEnable = 1;
            adDao.update(entity);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // JavaScript is required because the ad page reports clicks by calling jsOnClickCallback
        // through the interface named "interstitialAd".
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsInterfaces(this), "interstitialAd");
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation. Only URLs that
                // InterstitialAdDialog.isAllowedUrl accepts against the ad's own URL are loaded.
                // This overload serves older platform levels and the request-based one serves
                // newer levels.
                if (!InterstitialAdDialog.isAllowedUrl(mAdData.imageUrl, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A request with no URL is blocked as well.
                if (request.getUrl() == null || !InterstitialAdDialog.isAllowedUrl(mAdData.imageUrl, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    /**
     * The WebView is created only once, and later calls just reload mAdData.imageUrl. The view
     * must already have layout params, which means it has been added to a parent before this runs.
     */
    private void showWebViewAd() {
        if (mWebView == null) {
            mWebView = new WebView(AdManager.mAdApp);
            setupWebView();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The size comes from imageDimention in raw pixels with no dp conversion: "300*250"
            // gives a width of 300 and a height of 250. Without a "*" the size falls back to 240
            // by 120 dp.
            if (!TextUtils.isEmpty(mAdData.imageDimention) && mAdData.imageDimention.contains("*")) {
                String[] strings = mAdData.imageDimention.split("[*]");
                layoutParams.width = Integer.parseInt(strings[0]);
                layoutParams.height = Integer.parseInt(strings[1]);
            } else {
                layoutParams.width = ConvertUtils.dp2px(240);
                layoutParams.height = ConvertUtils.dp2px(120);
            }
            setLayoutParams(layoutParams);
            addView(mWebView);
        }
        mWebView.loadUrl(mAdData.imageUrl);
        // Success is reported as soon as loading starts, not when the page finishes.
        if (mAdListener != null) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        // The page id joins the application id with the current milliseconds. It also serves as
        // this display's identifier in tracking.
        String pageId = AdManager.mApplicationId + System.currentTimeMillis();
        AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId, AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", pageId, mLastBeginId);
    }

    /**
     * Called by Glide once the native image is ready: it reports success, records the show time,
     * saves the display status and tracks an autoBegin event. Returning false lets Glide still set
     * the drawable into mAdImg.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (mAdListener != null) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        String pageId = AdManager.mApplicationId + System.currentTimeMillis();
        AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId, AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", pageId, mLastBeginId);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
        return false;
    }

    @Override
    public void jsOnClickCallback(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String jumpType = jsonObject.optString("jumpType");
            String jumpPath = jsonObject.optString("jumpPath");
            String jumpParams = jsonObject.optString("jumpParams");
            if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpPath)) {
                if (mAdListener != null) {
                    mAdData.jumpType = jumpType;
                    mAdData.relativeUrl = jumpPath;
                    if (!TextUtils.isEmpty(jumpParams)) {
                        mAdData.jumpParams = jumpParams;
                    }
                    mAdListener.onClick(mAdData);
                }
                AdManager.saveAdClickStatus(mAdData);
                AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId, AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime, mAdData.adSlotId, "click", String.valueOf(mLocationX), String.valueOf(mLocationY), AdManager.mApplicationId + System.currentTimeMillis(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // An image click stops the countdown, so onComplete cannot also call onClosed after the
        // host has reacted to the click.
        if (view.getId() == R.id.splash_ad_img) {
            if (mAdListener != null) {
                mAdListener.onClick(mAdData);
            }
            stopCountDown();
            AdManager.saveAdClickStatus(mAdData);
            AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId, AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime, mAdData.adSlotId, "click", String.valueOf(mLocationX), String.valueOf(mLocationY), AdManager.mApplicationId + System.currentTimeMillis(), "");
        } else if (view.getId() == R.id.splash_countdown_tv) {
            if (mAdListener != null) {
                mAdListener.onClosed();
            }
            stopCountDown();
        }
    }

    /**
     * The skip label is hidden while the countdown runs. Example: with a duration of 2, interval
     * emits 0 at once and 1 after a second, take(2) stops there and the labels read 2 and 1.
     * onComplete then calls onClosed about one second after the start.
     */
    private void startCountDown() {
        int duration = 2;
        mSkipTv.setText(mContext.getString(R.string.skip, duration));
        mSkipTv.setVisibility(GONE);
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(duration)
                .map(aLong -> remainingSeconds(duration, aLong))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (mSkipTv != null) {
                            mSkipTv.setText(mContext.getString(R.string.skip, aLong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error closes the splash the same way as normal completion, so the
                        // host is never left waiting.
                        if (mAdListener != null) {
                            mAdListener.onClosed();
                        }
                        stopCountDown();
                    }

                    @Override
                    public void onComplete() {
                        if (mAdListener != null) {
                            mAdListener.onClosed();
                        }
                        stopCountDown();
                    }
                });
    }

    private static Long remainingSeconds(int duration, Long aLong) throws Exception {
        // Turns the tick index into seconds left: with a duration of 2, tick 0 gives 2 and tick 1
        // gives 1.
        return duration - aLong;
    }

    private void stopCountDown() {
        // Disposing ends the countdown, so neither onNext nor onComplete runs afterwards.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public IAdListener getAdListener() {
        return mAdListener;
    }

    public String getSlotId() {
        return mSlotId;
    }

    /**
     * Stores the resource for later fallbacks and shows a saved splash image file right away when
     * one exists at the stored path; otherwise it shows the resource.
     */
    public void setDefaultSplashImg(@DrawableRes int splashDrawableRes) {
        mDefaultImgRes = splashDrawableRes;
        String path = SPUtils.getInstance(AdManager.COMMON_SP).getString(SPLASH_IMG_PATH, "");
        File file = new File(path);
        if (file.exists()) {
            mAdImg.setImageURI(Uri.fromFile(file));
        } else {
            mAdImg.setImageResource(mDefaultImgRes);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up coordinates are kept, because they mark where a tap ended.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }
        return super.onTouchEvent(event);
    }

    public void setSlotId(String slotId) {
        setSlotId(slotId, true);
    }

    /**
     * Passing false only stores the slot; true loads and shows the ad at once through run().
     */
    public void setSlotId(String slotId, boolean isShowAd) {
        mSlotId = slotId;
        if (isShowAd) {
            run();
        }
    }

    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mAdData != null && !TextUtils.isEmpty(mAdData.adId)){
            String pageId = AdManager.mApplicationId + System.currentTimeMillis();
            if (visibility == VISIBLE) {
                AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId, AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", pageId, mLastBeginId);
            }
            mLastBeginId = pageId;
        }
    }

}
