/*
 * Shows one advertisement for a slot id, either as an image loaded with Glide or as a page in a
 * WebView, and reports loading, display, visibility and clicks to an IAdListener, the AdManager
 * and AnalysisManager. When preloading is on and the static map already holds an entry for the
 * slot, that entry is shown at once. Otherwise run() builds an RxJava chain: it checks the preload
 * map, reads up to ten cached ads from the local database, and shows a cached ad while the slot's
 * stored expiry time is still ahead. When the cache is stale it fetches a signed request from
 * AdApi and stores the reply. Success handling and drawing happen on the main thread, while
 * database and network stages are switched to the io scheduler.
 */
package com.galviza.adsdk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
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
import com.galviza.adsdk.interfaces.IRemoteDataListener;
import app.ads.AdViewDataListener;
import app.ads.AdViewMapper;
import app.ads.AdViewUpdateListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import com.galviza.adsdk.data.bean.resp.AdBean;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.utils.SPUtils;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdDialog;
import com.galviza.adsdk.widgets.jsinterfaces.IJsClickListener;
import com.galviza.adsdk.widgets.jsinterfaces.JsInterfaces;
import com.galviza.analysis.AnalysisManager;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class SingleAdView extends FrameLayout implements View.OnClickListener, IJsClickListener, Runnable, RequestListener<Drawable> {

    /**
     * Ids of cached ads that AdManager.showAd rejected on the last cache read; fetchAdData sends
     * them with the request.
     */
    private List<String> mNoShowList = new ArrayList<>();
    private String mSlotId;
    private ImageView mAdImg;
    private IAdListener mAdListener;
    /**
     * Starts as an empty entity so click and visibility code can read fields before any ad is
     * loaded; it is replaced on every successful load.
     */
    private AdEntity mAdData = new AdEntity();
    /**
     * Begin id of the previous "autoBegin" event, sent with the next one so that events are
     * paired.
     */
    private String mLastBeginId = "";
    private int mAdType = AdManager.AD_TYPE_NATIVE;
    private WebView mWebView;
    /**
     * Corner radius in pixels from the ad_rounded_corners attribute; 0 means no RoundedCorners
     * transform.
     */
    private int mRounderCorner = 0;
    /**
     * Shared by every instance and keyed by slot id; entries are read but never removed here, so
     * one preloaded ad can serve many views until clearPreloadData runs.
     */
    public static Map<String, AdEntity> mPreAdEntity = new HashMap<>();
    /**
     * Set in run() from the stored expiry time and also set by queryAndFilterAds when the cache
     * holds nothing for the slot.
     */
    private boolean mExpired;
    /**
     * Defaults to true only when built from XML; the programmatic path leaves it and mPreload at
     * the field default false.
     */
    private boolean mUserCache;
    private boolean mPreload;

    /**
     * Delegates to the three-argument constructor with null attrs, which already calls initData
     * while mSlotId is still null and so only sets the click listener. initData runs again below
     * once the slot and listener are set.
     */
    public SingleAdView(Context context, String slotId, IAdListener adListener) {
        this(context, null);
        mSlotId = slotId;
        mAdListener = adListener;
        initData();
    }

    /**
     * All three conditions must hold, so a view built in code never takes the preload path because
     * mPreload stays false there.
     */
    private boolean canUsePreloadDrawable() {
        return mPreload && !TextUtils.isEmpty(mSlotId) && mPreAdEntity.get(mSlotId) != null;
    }

    public static void clearPreloadData() {
        mPreAdEntity.clear();
    }

    /**
     * With a preload entry the ad is drawn synchronously and the entry stays in the map, so the
     * second check is still false and no run() is posted.
     */
    private void initData() {
        if (canUsePreloadDrawable()) {
            loadPreloadDrawable();
        }
        // post defers run() to the main queue, after construction, so inflation and attribute
        // reading are done before the chain starts.
        if (!TextUtils.isEmpty(mSlotId) && !canUsePreloadDrawable()) {
            //把自己post到主线程队列的尾部，等待执行
            post(this);
        }

        setOnClickListener(this);

    }

    /**
     * Same effect as hideAndNotifyFailed; GONE takes the view out of layout and the listener is
     * told once.
     */
    private void hideAndNotifyFailedPreload() {
        setVisibility(GONE);
        if (mAdListener != null) {

            mAdListener.onLoadFailed();
        }
    }

    private void hideAndNotifyFailed() {
        setVisibility(GONE);
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
    }

    public SingleAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults apply when there are no attrs; FIT_CENTER is also what the fallback ordinal 3
        // selects from ScaleType.values().
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        boolean adjustViewBounds = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SingleAdView);
            mSlotId = ta.getString(R.styleable.SingleAdView_slot_id);
            mUserCache = ta.getBoolean(R.styleable.SingleAdView_use_cache, true);
            mPreload = ta.getBoolean(R.styleable.SingleAdView_preload, true);
            mAdType = ta.getInt(R.styleable.SingleAdView_ad_type, AdManager.AD_TYPE_NATIVE);
            mRounderCorner = ta.getDimensionPixelOffset(R.styleable.SingleAdView_ad_rounded_corners, 0);
            adjustViewBounds = ta.getBoolean(R.styleable.SingleAdView_android_adjustViewBounds, false);
            int scaleTypeOrdinal = ta.getInt(R.styleable.SingleAdView_android_scaleType, 3);
            // The XML scaleType value is used as an index into the ScaleType enum, so ordinal 3
            // maps to FIT_CENTER and 6 maps to CENTER_CROP.
            scaleType = ImageView.ScaleType.values()[scaleTypeOrdinal];
            ta.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.single_ad_layout, this, true);
        mAdImg = findViewById(R.id.single_ad_img);
        // Scale settings matter only for image ads; any other ad type hides the ImageView and
        // later adds a WebView instead.
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            mAdImg.setScaleType(scaleType);
            mAdImg.setAdjustViewBounds(adjustViewBounds);
        } else {
            mAdImg.setVisibility(View.GONE);
        }
        initData();
    }

    public IAdListener getAdListener() {
        return mAdListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.mAdListener = adListener;
    }

    public String getSlotId() {
        return mSlotId;
    }

    public void setSlotId(String slotId) {
        setSlotId(slotId, true);
    }


    /**
     * Passing false only stores the id. run() then has to be called later, or the next initData
     * pass has to happen, before anything loads.
     */
    public void setSlotId(String slotId, boolean isNeedShowAdImmediate) {
        this.mSlotId = slotId;
        if (isNeedShowAdImmediate) {
            run();
        }
    }


    private int mLocationX;
    private int mLocationY;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent fires the click on ACTION_UP, so the raw screen coordinates are
        // stored before onClick reads them for tracking.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //可以获取到点击的坐标
            mLocationX = (int) event.getRawX();
            mLocationY = (int) event.getRawY();
        }
        return super.onTouchEvent(event);
    }

    private long mShowTime;

    /**
     * mShowTime is the moment the image or page was last shown, sent so that clicks can be related
     * to the display.
     */
    @Override
    public void onClick(View v) {
        if (mAdListener != null) {
            mAdListener.onClick(mAdData);
        }
        AdManager.saveAdClickStatus(mAdData);
//                点击埋点
        AnalysisManager.track(AdManager.mApplicationId,
                AdManager.mMerchantId,
                AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime,
                mAdData.adSlotId, "click", String.valueOf(mLocationX),
                String.valueOf(mLocationY), AdManager.mApplicationId + System.currentTimeMillis(), "");

    }

    @Override
    public void jsOnClickCallback(String params) {

        try {
            JSONObject jsonObject = new JSONObject(params);
            String jumpType = jsonObject.optString("jumpType");
            String jumpPath = jsonObject.optString("jumpPath");
            String jumpParams = jsonObject.optString("jumpParams");
            if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpPath)) {
                // mAdData is changed only when a listener exists. jumpParams keeps its previous
                // value when the page sends none.
                if (mAdListener != null) {
                    mAdData.jumpType = jumpType;
                    mAdData.relativeUrl = jumpPath;
                    if (!TextUtils.isEmpty(jumpParams)) {
                        mAdData.jumpParams = jumpParams;
                    }
                    mAdListener.onClick(mAdData);
                }
                AdManager.saveAdClickStatus(mAdData);
                //                点击埋点
                AnalysisManager.track(AdManager.mApplicationId,
                        AdManager.mMerchantId,
                        AdManager.mMerchantPrivateKey, mAdData.adId, mShowTime,
                        mAdData.adSlotId, "click", String.valueOf(mLocationX),
                        String.valueOf(mLocationY),
                        AdManager.mApplicationId + System.currentTimeMillis(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the children first; the layout params change below calls setLayoutParams, which
        // requests another layout pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 当布局为warp_context,此时控件尺寸只跟当前控件子元素或者内容有关系.
         * 例如TextView,宽高其实是内容的宽高
         * 这时候对于的mode是AT_MOST
         *
         * 当控件高度是match_parent或者写死尺寸时,此时SpecMode是Exactly
         */
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an EXACTLY height, such as a fixed size or match_parent, the image is stretched to
        // the full height so its scale type fills the space.
        if (mAdType == AdManager.AD_TYPE_NATIVE) {
            //在layout中只有当ImageView高度为写死或者match_parent撑满全屏,内部的ImageView fitXY才有效
            if (heightMode == MeasureSpec.EXACTLY) {
                LayoutParams layoutParams = (LayoutParams) mAdImg.getLayoutParams();
                //FrameLayout 调整高度控件
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mAdImg.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Nothing is tracked until an ad id is set. Every visibility change rolls mLastBeginId
        // forward, but only VISIBLE sends an event. For example, with an application id "app" and
        // time 1000 the new id is "app1000".
        if (mAdData != null && !TextUtils.isEmpty(mAdData.adId)) {
            String curBeginId = AdManager.mApplicationId + System.currentTimeMillis();
            if (visibility == View.VISIBLE) {
                AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                        AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(),
                        mAdData.adSlotId, "autoBegin", "", "", curBeginId, mLastBeginId);
            }
            mLastBeginId = curBeginId;
        }
    }

    @Override
    public void run() {
        // Called directly from setSlotId and through post from initData; an empty slot id is a
        // no-op.
        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }
        if (canUsePreloadDrawable()) {
            loadPreloadDrawable();
            return;
        }
        // A missing key gives 0, so a slot that was never stored always counts as expired.
        long expiredTime = SPUtils.getInstance().getLong(mSlotId, 0);
        mExpired = System.currentTimeMillis() > expiredTime;
        Scheduler ioScheduler = Schedulers.io();
        // The chain starts on the io scheduler, keeps only true values, maps them, and then moves
        // to the main thread for the stages that may draw.
        Observable<Boolean> created = new ObservableCreate<Boolean>(new AdViewUpdateListener(this, 0)).subscribeOn(ioScheduler);
        Observable<Boolean> cacheChecked = new ObservableMap<Boolean, Boolean>(
                new ObservableFilter<Boolean>(created, aBoolean -> aBoolean), new AdViewMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
        //缓存过期时才请求新的广告数据
        Observable requested = new ObservableFilter<Boolean>(
                new ObservableMap<Boolean, Boolean>(cacheChecked, new AdViewDataListener(this, 0)), new AdViewUpdateListener(this, 1))
                .observeOn(ioScheduler)
                .flatMap(new AdViewMapper(this, 1));
        // The reply is mapped by SingleAdFunction for this slot, filtered by SingleAdPredicate,
        // and then delivered on the main thread.
        SingleAdFunction function = new SingleAdFunction(mSlotId, new AdViewUpdateListener(this, 2));
        SingleAdPredicate predicate = new SingleAdPredicate((IRemoteDataListener) new AdViewDataListener(this, 1));
        new ObservableFilter<>(new ObservableMap<>(requested, function), predicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver(mAdListener) {

                    @Override
                    public void onSuccess(Object o) {
                        AdEntity entity = (AdEntity) o;
                        // mAdData is replaced before the activity check, so click tracking refers
                        // to the new ad even when nothing is drawn.
                        mAdData = entity;
                        if (AppUtils.isActivityAlive(getContext())) {
                            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                                RequestOptions requestOptions;
                                if (mRounderCorner > 0) {
                                    // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is
                                    // decoded at its source size and the ImageView's scale type
                                    // fits it.
                                    requestOptions = new RequestOptions().transform(new RoundedCorners(mRounderCorner))
                                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                                } else {
                                    requestOptions = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                                }
                                Glide
                                        .with(mAdImg)
                                        .load(mAdData.imageUrl)

                                        .apply(requestOptions)
                                        .listener(SingleAdView.this)
                                        .transition(DrawableTransitionOptions.withCrossFade(200))
                                        .into(mAdImg);
                            } else {
                                showWebViewAd();
                            }

                        }
                    }
                });
    }

    /**
     * Emits false when a preloaded entry exists for the slot, which the following true-only filter
     * drops, ending the chain; otherwise it emits true.
     */
    public void emitPreloadCheck(ObservableEmitter<Boolean> emitter) {
        if (mPreload && mPreAdEntity.get(mSlotId) != null) {
            emitter.onNext(false);
            return;
        }
        emitter.onNext(true);
    }

    /**
     * Reads up to ten cached entries for the slot and country. For example, with cached [A
     * rejected, B accepted], mNoShowList becomes [A] and mAdData becomes B, and the method returns
     * true. If no entry is accepted, mAdData falls back to the first one and the result is false.
     */
    public Boolean queryAndFilterAds(Boolean o) {
        List<AdEntity> adEntityList = AdDatabase.getInstance(AdManager.mAdApp).adDao()
                .queryBySlotIdLimitCount(mSlotId, AdManager.mCountryCode, 10);
        mNoShowList.clear();
        for (AdEntity e : adEntityList) {
            if (!AdManager.showAd(e)) {
                mNoShowList.add(e.adId);
            }
        }
        // With a fresh cache but no rows, the slot is marked expired so a request follows. The
        // slot's rows are disabled both here and when the cache is stale or turned off.
        if (!mExpired && mUserCache) {
            if (adEntityList.size() != 0) {
                mAdData = adEntityList.get(0);
                for (AdEntity adEntity : adEntityList) {
                    if (AdManager.showAd(adEntity)) {
                        mAdData = adEntity;
                        break;
                    }
                }
                return AdManager.showAd(mAdData);
            } else {
                mExpired = true;
                AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
                return false;
            }
        } else {
            AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
            return false;
        }

    }

    /**
     * Returns its input unchanged, so later stages see the same flag; it draws only for true and
     * only while the hosting activity is alive.
     */
    public Boolean showAdIfAlive(Boolean aBoolean) {
        if (aBoolean) {
            if (AppUtils.isActivityAlive(getContext())) {
                if (mAdType == AdManager.AD_TYPE_NATIVE) {
                    RequestOptions requestOptions;
                    if (mRounderCorner > 0) {
                        requestOptions = new RequestOptions().transform(new RoundedCorners(mRounderCorner))
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    } else {
                        requestOptions = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                    Glide.with(mAdImg)
                            .load(mAdData.imageUrl)
                            .apply(requestOptions)
                            .listener(SingleAdView.this)
                            .transition(DrawableTransitionOptions.withCrossFade(200))
                            .into(mAdImg);
                } else {
                    showWebViewAd();
                }
            }

        }
        return aBoolean;
    }

    /**
     * The argument is ignored; the result is the expiry flag set in run() or in queryAndFilterAds.
     */
    public boolean isExpired(Boolean aBoolean) {
        return mExpired;
    }

    public ObservableSource<AdCommonResult<AdBean>> fetchAdData(Boolean aBoolean) {
        // The signature header is computed over the query-string form of the same request body
        // that is sent.
        AdReq commonAdReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String signatureHeader = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(commonAdReq));
        return AdApi.getInstance()
                .getService()
                .getAdData(signatureHeader, commonAdReq);
    }

    /**
     * On failure the hide-and-notify step is posted to the main looper, because this can run off
     * the main thread; the entity is still written below in both cases.
     */
    public void saveAdEntity(boolean success, AdEntity entity) {
        if (!success) {
            new Handler(Looper.getMainLooper()).post(this::hideAndNotifyFailed);
        }
        AdDao adDao = AdDatabase.getInstance(getContext()).adDao();
        AdEntity lastAd = adDao.queryByAdId(entity.adId);
        if (lastAd == null) {
            entity.createTime = entity.updateTime = System.currentTimeMillis();
            entity.curEnable = 1;
            adDao.insert(entity);
        } else {
            // Keeping the show date, show count, click date and creation time means a refreshed ad
            // does not lose its display and click history.
            if (lastAd.adId.equals(entity.adId)) {
                entity.showDate = lastAd.showDate;
                entity.hasShowTimes = lastAd.hasShowTimes;
                entity.clickDate = lastAd.clickDate;
                entity.createTime = lastAd.createTime;
            }
            entity.updateTime = System.currentTimeMillis();
            entity.curEnable = 1;
            adDao.update(entity);
        }
    }

    /**
     * The flag is not read; it always hides the view and reports failure on the main thread.
     */
    public void postToMainHandler(boolean success) {
        new Handler(Looper.getMainLooper()).post(this::hideAndNotifyFailedPreload);
    }

    private void loadPreloadDrawable() {
        // The entry is read but left in the shared map, so other views for the same slot can reuse
        // it.
        mAdData = mPreAdEntity.get(mSlotId);
        RequestOptions requestOptions;
        if (mRounderCorner > 0) {
            requestOptions = new RequestOptions().transform(new RoundedCorners(mRounderCorner))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            requestOptions = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        Glide.with(mAdImg)
                .load(mAdData.imageUrl)
                .apply(requestOptions)
                .listener(SingleAdView.this)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(mAdImg);
    }

    /**
     * Returning false lets Glide go on with its own error handling for the target.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
        return false;
    }

    /**
     * Returning false lets Glide set the drawable into the ImageView. The show time and show
     * status are recorded only once the image has actually loaded.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (mAdListener != null) {

            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        String curBeginId = AdManager.mApplicationId + System.currentTimeMillis();
        AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(),
                mAdData.adSlotId, "autoBegin", "", "", curBeginId, mLastBeginId);
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mWebView.setLayerType(LAYER_TYPE_HARDWARE, null);
        WebSettings mWebSettings;
        mWebSettings = mWebView.getSettings();
        //设置使用够执行JS脚本
        mWebSettings.setJavaScriptEnabled(true);

        // JavaScript on the page reaches this view through the "interstitialAd" interface, and
        // JsInterfaces is built with this view as its IJsClickListener.
        mWebView.addJavascriptInterface(new JsInterfaces(SingleAdView.this), "interstitialAd");
        //设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation to any URL that
                // InterstitialAdDialog.isAllowedUrl rejects for the ad's own URL.
                if (!InterstitialAdDialog.isAllowedUrl(mAdData.imageUrl, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload receives a request object, and one with no URL is blocked as well.
                if (request.getUrl() == null || !InterstitialAdDialog.isAllowedUrl(mAdData.imageUrl, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }


    private void showWebViewAd() {
        // The WebView is created only once, with the application context, and reused on later
        // loads that just reload the URL.
        if (mWebView == null) {
            mWebView = new WebView(AdManager.mAdApp);
            setupWebView();
            // getLayoutParams must be non-null, so the view needs to be inside a parent by this
            // point.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The split uses "[*]" because a bare * is a regex quantifier. "300*250" gives 300 by
            // 250 pixels without dp conversion, and the fallback is 240 by 120 dp.
            if (!TextUtils.isEmpty(mAdData.imageDimention) && mAdData.imageDimention.contains("*")) {
                String[] wh = mAdData.imageDimention.split("[*]");
                layoutParams.width = Integer.parseInt(wh[0]);
                layoutParams.height = Integer.parseInt(wh[1]);
            } else {
                layoutParams.width = ConvertUtils.dp2px(240);
                layoutParams.height = ConvertUtils.dp2px(120);
            }
            setLayoutParams(layoutParams);
            addView(mWebView);
        }
        mWebView.loadUrl(mAdData.imageUrl);
        // Success is reported right after loadUrl starts, without waiting for the page to finish
        // loading.
        if (mAdListener != null) {
            mAdListener.onLoadSuccess();
        }
        mShowTime = System.currentTimeMillis();
        AdManager.saveAdShowStatusBackground(mAdData, true);
        String curBeginId = AdManager.mApplicationId + System.currentTimeMillis();
        AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                AdManager.mMerchantPrivateKey, mAdData.adId, System.currentTimeMillis(),
                mAdData.adSlotId, "autoBegin", "", "", curBeginId, mLastBeginId);
    }

}
