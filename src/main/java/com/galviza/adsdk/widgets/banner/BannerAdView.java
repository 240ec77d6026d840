/*
 * A self-configuring ad carousel that fills itself for one slot id. Construction posts run, which
 * on its first call sets up the adapter, indicator and paging, and on every call loads the slot's
 * ads. Loading reads cached entities from the database on an IO thread and shows them on the main
 * thread. Only if the slot's stored deadline has passed does it ask the server, replacing the list
 * when a response gets through the mapping and filtering steps. The single mAdData list is shared
 * by the pager, the click handler and the page-change callback, so pager positions index into it
 * directly. Touch release coordinates and drag state are captured from events and attached to
 * click and page-switch tracking.
 */
package com.galviza.adsdk.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.Predicate.MultipleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.BannerAdFunction;
import com.galviza.adsdk.data.network.function.MultipleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.utils.SPUtils;
import com.galviza.analysis.AnalysisManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

public class BannerAdView extends BannerViewPager<AdEntity, BannerAdViewHolder>
        implements BannerViewPager.OnPageClickListener, Runnable {

    /**
     * The one list handed to create; each load clears and refills it in place instead of replacing
     * it.
     */
    private List<AdEntity> mAdData;
    private String mSlotId;
    private BannerAdAdapter mBannerAdAdapter;
    private long mShowTime;
    /**
     * Cleared by updateResult; while it stays true, a false result reaching notifyLoadResult hides
     * the view and reports onLoadFailed.
     */
    private boolean mResult = true;
    /**
     * True once the slot's stored deadline is past or the cache query returns nothing; the server
     * request is made only while it is true.
     */
    private boolean mExpired;
    private IAdListener mAdListener;
    /**
     * True from a drag start until the next idle state, so a page selected meanwhile is tracked as
     * a manual switch.
     */
    private boolean mManualDrag;
    /**
     * Starts as AT_MOST, and onMeasure only ever overwrites it with AT_MOST or UNSPECIFIED; in
     * those modes the height is derived from the ad image ratio.
     */
    private int mHeightMode = MeasureSpec.AT_MOST;
    private int mLocationX;
    private int mLocationY;
    /**
     * Read only from XML, where it defaults to true; the slot-id constructor leaves it false, so
     * that path skips the cache.
     */
    private boolean mUserCache;
    private int mRounderCorner = 0;

    /**
     * Event id of the previous switch, sent as the parent of the next switch event; null until the
     * first page selection.
     */
    private String mLastBeginId;
    private String mLastEndId;
    /**
     * Cleared at the start of each cache load and sent with the server request.
     */
    private List<String> mNoShowList = new ArrayList<>();

    /**
     * this(context, null) posts run before mSlotId and the listener are assigned here; because run
     * is deferred, it still sees both.
     */
    public BannerAdView(Context context, String slotId, IAdListener listener) {
        this(context, null);
        mSlotId = slotId;
        mAdListener = listener;
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerAdView);
            mSlotId = typedArray.getString(R.styleable.BannerAdView_slot_id);
            mUserCache = typedArray.getBoolean(R.styleable.BannerAdView_use_cache, true);
            mRounderCorner = typedArray.getDimensionPixelOffset(R.styleable.BannerAdView_ad_rounded_corners, 0);
            typedArray.recycle();
        }

        initData();
    }

    /**
     * Uses the display's real size as the fallback width before layout; -1 means no window service
     * was available.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) AdManager.mAdApp.getSystemService(
                Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    private void initData() {
        mAdData = new ArrayList<>();
        post(this);
    }

    private void hideOnLoadFailed() {
        setVisibility(GONE);
        if (mAdListener != null) {
            mAdListener.onLoadFailed();
        }
    }

    private void hideView() {
        setVisibility(GONE);
    }

    /**
     * Runs on an IO thread and emits one Boolean, true only when at least one cached entity passes
     * AdManager.showAd. An expired or disabled cache wipes the slot's rows through disableAllData
     * and emits false; an empty query also sets mExpired so that the server request follows.
     */
    private void loadCachedAds(ObservableEmitter<Boolean> emitter) throws Exception {
        mAdData.clear();
        mNoShowList.clear();
        if (mExpired || !mUserCache) {
            AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
            emitter.onNext(false);
        } else {
            List<AdEntity> entityList = AdDatabase.getInstance(AdManager.mAdApp).adDao()
                    .queryBySlotId(mSlotId, AdManager.mCountryCode);
            if (entityList.size() != 0) {
                for (AdEntity entity : entityList) {
                    if (AdManager.showAd(entity)) {
                        mAdData.add(entity);
                    }
                }
                emitter.onNext(mAdData.size() == 0 ? false : true);
            } else {
                mExpired = true;
                AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
                emitter.onNext(false);
            }
        }
    }

    /**
     * Runs on the main thread after the cache load. On true it sizes the view from the first
     * entity, shows the list and reports success; for example, imageDimention "16*9" on a 1080 px
     * wide view gives 1080 / (16 / 9) = 607 px. The Boolean is passed on unchanged.
     */
    private Boolean applyAdData(Boolean result) throws Exception {
        if (result) {
            AdEntity adEntity = mAdData.get(0);
            if ((mHeightMode == MeasureSpec.AT_MOST || mHeightMode == MeasureSpec.UNSPECIFIED) &&
                    !TextUtils.isEmpty(adEntity.imageDimention)) {
                // The bracketed regex matches a literal asterisk, so "w*h" splits into width and
                // height parts.
                String[] sizes = adEntity.imageDimention.split("[*]");
                setDynamicHeight(Float.parseFloat(sizes[0]), Float.parseFloat(sizes[1]));
            }
            refreshData(mAdData);
            mShowTime = System.currentTimeMillis();
            if (mAdListener != null) {
                mAdListener.onLoadSuccess();
            }
        }
        return result;
    }

    /**
     * Filter predicate that ignores the emitted value: the server is queried only when mExpired is
     * true, whether or not cached ads were shown.
     */
    private boolean isExpired(Boolean result) throws Exception {
        return mExpired;
    }

    /**
     * Builds the request for this slot, signs its query-string form into a header and returns the
     * service call as the inner source for flatMap, on the IO scheduler.
     */
    private ObservableSource requestAdData(Boolean result) throws Exception {
        AdReq adReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String signature = SignatureUtils
                .getSignatureHeader(ConvertUtils.json2QueryString(adReq));
        return AdApi.getInstance().getService().getAdData(signature, adReq);
    }

    /**
     * Given to MultipleAdFunction as its callback; stores the flag and posts hideOnLoadFailed to
     * the main looper.
     */
    private void updateResult(boolean result) {
        this.mResult = result;
        new Handler(Looper.getMainLooper()).post(this::hideOnLoadFailed);
    }

    /**
     * Given to MultipleAdPredicate as its callback; the data argument is not read, and the view is
     * hidden only when result is false while mResult is still true.
     */
    private void notifyLoadResult(boolean result, List<AdEntity> data) {
        if (mResult && !result) {
            new Handler(Looper.getMainLooper()).post(this::hideOnLoadFailed);
        }
    }

    /**
     * Writes an explicit pixel height into the layout params, leaving the width as it is.
     */
    private void setDynamicHeight(float widthScale, float heightScale) {
        int width = 0;
        if (getWidth() > 0) {
            width = getWidth();
        } else {
            width = getScreenWidth();
        }
        if (width == -1) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // widthScale / heightScale is the aspect ratio; dividing the width by it gives the height,
        // truncated to int.
        layoutParams.height = (int) (width / (widthScale / heightScale));
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the release point is kept; it is stored before the event is passed on, and click
        // and switch tracking later report it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mLocationX = (int) ev.getRawX();
            mLocationY = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public IAdListener getAdListener() {
        return this.mAdListener;
    }

    public String getSlotId() {
        return mSlotId;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeightMode = heightMode;
            Drawable drawable = getBackground();
            if (drawable == null || drawable.getIntrinsicHeight() == -1){
                heightSize = 0;
            } else {
                heightSize = drawable.getIntrinsicHeight();
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
    }

    @Override
    public void onPageClick(int position) {
        if (mAdListener != null) {
            mAdListener.onClick(mAdData.get(position));
       }

        AdEntity adEntity = mAdData.get(position);
        AdManager.saveAdClickStatus(mAdData.get(position));
        AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                AdManager.mMerchantPrivateKey,
                adEntity.adId,
                System.currentTimeMillis(),
                adEntity.adSlotId,
                "click",
                String.valueOf(mLocationX),
                String.valueOf(mLocationY),
                AdManager.mApplicationId + System.currentTimeMillis(), "");
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    @Override
    public void run() {
        if (mBannerAdAdapter == null){
            mBannerAdAdapter = new BannerAdAdapter(mRounderCorner);

            setCanLoop(true);
            setIndicatorStyle(0);
            setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_8));
            setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_6), getResources()
                    .getDimensionPixelOffset(R.dimen.dp_6));
            setIndicatorSliderColor(getResources().getColor(R.color.banner_unselected_indicator_color),
                    getResources().getColor(R.color.banner_selected_indicator_color));
            setOrientation(RecyclerView.HORIZONTAL);
            // Auto-scroll every 4500 ms, with a 1500 ms page animation.
            setInterval(4500);
            setAdapter(mBannerAdAdapter);
            setScrollDuration(1500);
            setOnPageClickListener(this);
            registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // The previous page is position - 1, wrapping to the last entry from position
                    // 0; with an empty list the wrapped value is -1 and the range check skips
                    // tracking.
                    long switchTime = System.currentTimeMillis();
                    int pastPosition = position - 1;
                    if (pastPosition == -1){
                        pastPosition = mAdData.size() - 1;
                    }

                    if (pastPosition >= 0 && pastPosition < mAdData.size()){
                        AdEntity pastData = mAdData.get(pastPosition);
                        AdEntity currentData = mAdData.get(position);
                        // The new begin id is sent together with the previous one, then stored for
                        // the next switch.
                        String currentBeginId = AdManager.mApplicationId + System.currentTimeMillis();
                        String currentEndId = AdManager.mApplicationId + System.currentTimeMillis();
                        // A selection made during a drag is tracked as switchBegin, otherwise as
                        // autoBegin.
                        if (mManualDrag){
                            AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                                    AdManager.mMerchantPrivateKey,
                                    currentData.adId,
                                    switchTime,
                                    currentData.adSlotId,
                                    "switchBegin",
                                    String.valueOf(mLocationX),
                                    String.valueOf(mLocationY),
                                    currentBeginId,
                                    mLastBeginId);
                        } else {
                            AnalysisManager.track(AdManager.mApplicationId, AdManager.mMerchantId,
                                    AdManager.mMerchantPrivateKey,
                                    currentData.adId,
                                    switchTime,
                                    currentData.adSlotId,
                                    "autoBegin",
                                    String.valueOf(mLocationX),
                                    String.valueOf(mLocationY),
                                    currentBeginId,
                                    mLastBeginId);
                        }

                        mShowTime = switchTime;
                        mLastBeginId = currentBeginId;
                        mLastEndId = currentEndId;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state){
                        case ViewPager2.SCROLL_STATE_IDLE://最终停止滑动
                            mManualDrag = false;
                            break;
                        case ViewPager2.SCROLL_STATE_DRAGGING://开始滑动
                            mManualDrag = true;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            });
            // Starts the pager with the still-empty shared list; later loads fill it and call
            // refreshData.
            create(mAdData);
        }

        if (TextUtils.isEmpty(mSlotId)) {
            return;
        }

        // The stored value works as a per-slot deadline in milliseconds, 0 when absent, so a slot
        // never saved counts as expired; for example, stored 1000 and now 2000 gives mExpired
        // true.
        long currentTime = SPUtils.getInstance().getLong(mSlotId, 0);
        mExpired = System.currentTimeMillis() > currentTime;
        // Show cached ads first; only when the cache has expired are fresh ads requested from the server.
        Observable<Boolean> loadCache = new ObservableCreate<>(this::loadCachedAds);
        Scheduler ioScheduler = Schedulers.io();
        // Cache reads run on IO, and applyAdData then runs on the main thread because it touches
        // the view.
        Observable<Boolean> cacheOnMain = loadCache.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        Observable<Boolean> cacheApplied = new ObservableMap<>(cacheOnMain,
                this::applyAdData);
        // After the expiry filter the chain moves back to IO for the network call.
        Observable adResponse = new ObservableFilter<>(cacheApplied, this::isExpired)
                .observeOn(ioScheduler)
                .flatMap(this::requestAdData);
        // The response is mapped by MultipleAdFunction, which receives updateResult as a callback,
        // then by BannerAdFunction, and then filtered by MultipleAdPredicate, which receives
        // notifyLoadResult.
        MultipleAdFunction multipleAdFunction = new MultipleAdFunction(mSlotId, this::updateResult);
        ObservableMap adList =
                new ObservableMap<>(adResponse, multipleAdFunction);
        BannerAdFunction bannerAdFunction = new BannerAdFunction();
        ObservableMap bannerAds =
                new ObservableMap<>(adList, bannerAdFunction);
        MultipleAdPredicate multipleAdPredicate = new MultipleAdPredicate(this::notifyLoadResult);
        // Results arrive on the main thread, where onSuccess refills mAdData in place, resizes
        // from the first entry as applyAdData does, and refreshes the pager.
        new ObservableFilter<>(bannerAds, multipleAdPredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver(mAdListener) {
                    @Override
                    public void onSuccess(Object result) {
                        List<AdEntity> data = (List<AdEntity>) result;
                        mAdData.clear();
                        mAdData.addAll(data);
                        AdEntity adEntity = mAdData.get(0);
                        if ((mHeightMode == MeasureSpec.AT_MOST || mHeightMode == MeasureSpec.UNSPECIFIED) &&
                                !TextUtils.isEmpty(adEntity.imageDimention)) {
                            String[] sizes = adEntity.imageDimention.split("[*]");
                            setDynamicHeight(Float.parseFloat(sizes[0]), Float.parseFloat(sizes[1]));
                        }
                        refreshData(mAdData);
                        mShowTime = System.currentTimeMillis();
                        if (mAdListener != null) {
                            mAdListener.onLoadSuccess();
                        }
                    }
                });
    }

    public void setAdListener(IAdListener adListener) {
        this.mAdListener = adListener;
    }

    public void setSlotId(String slotId) {
        setSlotId(slotId, true);
    }

    /**
     * With loadDirectly false only the id is stored and no load starts; with true, run executes on
     * the caller's thread and also builds the adapter if the posted run has not happened yet.
     */
    public void setSlotId(String slotId, boolean loadDirectly) {
        this.mSlotId = slotId;
        if (loadDirectly) {
            run();
        }
    }


}
