/*
 * Keeps cached ads per slot and decides which of them may be shown. init must run first: it stores
 * the application, credentials, country and server address in static fields that every later call
 * reads. Two RxJava pipelines refresh a slot. downloadSplashImg checks one cached ad and its image
 * in Glide's disk cache, then fetches fresh data and saves the image file path under COMMON_SP.
 * preloadSingleAd picks a showable cached ad, preloads its image, and only asks the server once
 * the slot's stored time has passed. The ad database holds per-ad show counts and show and click
 * dates, which showAd and inShowTimesLimit read to apply the frequency rules.
 */
package com.galviza.adsdk;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.AdRetrofitClient;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.data.network.observer.AdStealthObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.utils.DateUtils;
import com.galviza.adsdk.utils.SPUtils;
import com.galviza.adsdk.widgets.SingleAdView;
import com.galviza.analysis.AnalysisManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

/**
 * AdManager 用了Glide进行图片下载和加载
 */
public class AdManager {

    /**
     * The database lookups and the Glide calls in this class go through this application context,
     * so any method that uses them needs init to have run first.
     */
    public static Application mAdApp;
    public static String mApplicationId;
    public static String mUserId;
    public static String mMerchantId;
    public static String mMerchantPrivateKey;
    /**
     * Passed to every slot query in the database, so changing it changes which cached rows are
     * read.
     */
    public static String mCountryCode;
    public static String mAppChannel;

    public static int AD_TYPE_NATIVE = 0; //原生广告
    public static int AD_TYPE_WEB = 1; //H5广告

    /**
     * Name of the preference store that holds the "splash_img_path" entry. An empty string there
     * means no usable splash image is saved.
     */
    public static String COMMON_SP = "galviza_ad_common_sp";

    /**
     * Ad chosen by queryPreloadAdsEmitter and then preloaded by preloadImageIfReady. It is shared
     * across calls, so a query that finds no rows leaves the previous choice in place.
     */
    private static AdEntity mAdData = new AdEntity();//预加载单图广告

    /**
     * Ad ids that showAd rejected during the last cached query. ReqUtil.getCommonAdReq sends them
     * with the next request. Each query emitter clears the list first, and the splash path never
     * refills it, so a splash request sends an empty list.
     */
    private static List<String> mNoShowList = new ArrayList<>();

    /**
     * 初始化
     *
     * @param appContext 上下文
     */
    public static void init(Application appContext,
                            String applicationId,
                            String userId,
                            @NonNull String merchantId,
                            @NonNull String merchantPrivateKey,
                            @NonNull String countryCode,
                            String baseUrl,
                            String appChannel,
                            boolean isMainProcess) {

        installProvider(appContext);

        AdManager.mAdApp = appContext;
        AdManager.mApplicationId = applicationId;
        AdManager.mUserId = userId;
        AdManager.mMerchantId = merchantId;
        AdManager.mMerchantPrivateKey = merchantPrivateKey;
        AdManager.mCountryCode = countryCode;
        AdManager.mAppChannel = appChannel;

        // Fields are assigned before AnalysisManager.init so that later calls see the new values.
        // The base URL is matched exactly against the BuildConfig addresses to choose the
        // analytics address. Any address that does not match falls through to the same choice as
        // the release address.
        AdRetrofitClient.BASE_URL = baseUrl;
        String analysisUrl = null;
        if (BuildConfig.adReleaseUrl.equals(baseUrl)) {
            analysisUrl = "https://analysis.ads-platform.example";
        } else if (BuildConfig.adUatUrl.equals(baseUrl)) {
            analysisUrl = "https://preanalysis.ads-platform.example";
        } else if (BuildConfig.adTestUrl.equals(baseUrl)) {
            analysisUrl = BuildConfig.adTestUrl;
        } else {
            analysisUrl = "https://analysis.ads-platform.example";
        }

        if (!isMainProcess) {
            MMKV.initialize(appContext);
        }

        //删除旧sp数据
        SPUtils.getInstance().clear(false);

        AnalysisManager.init(appContext, applicationId, userId, merchantId, merchantPrivateKey, countryCode, analysisUrl);

    }

    private static void installProvider(Application application) {
    }

    /**
     * The new code is passed on to AnalysisManager as well, so both modules use the same country.
     */
    public static void setCountryCode(String code) {
        AdManager.mCountryCode = code;
        AnalysisManager.setCountryCode(code);
    }

    /**
     * Rows are disabled in the database rather than removed, and the saved splash path is blanked,
     * so nothing cached is offered until new data is written.
     */
    public static void clearAdData() {
        AdDatabase.getInstance(mAdApp).adDao().disableAllData();
        SPUtils.getInstance(COMMON_SP).put("splash_img_path", "");
    }

    public static void clearPreloadSingleAd() {
        SingleAdView.clearPreloadData();
    }

    /**
     * get ad data
     */
    public static void downloadSplashImg(String slotId) {
        if (TextUtils.isEmpty(slotId)) {
            return;
        }
        // The cached check runs on an io thread. Clearing the saved path runs on the main thread.
        // Then the work returns to io for the network request. No switch back to the main thread
        // follows, so the blocking Glide work in downloadNoCacheImg does not run on the main
        // thread. The response passes through SingleAdFunction, which is given
        // upsertSplashAdEntity as its callback.
        Observable.<Boolean>create(emitter -> emitSplashShowState(slotId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AdManager::clearSplashImgPathIfAbsent)
                .observeOn(Schedulers.io())
                .flatMap(show -> requestSplashAdData(slotId, show))
                .map(new SingleAdFunction(slotId, AdManager::upsertSplashAdEntity))
                .filter(new SingleAdPredicate(AdManager::onSplashImgIgnored))
                .subscribe(new AdCommonObserver<AdEntity>(null) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        downloadNoCacheImg(adEntity);
                    }
                });
    }

    public static void downloadImg(AdEntity adEntity) {
        try {
            //下载到缓存，不显示
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

            // submit().get() blocks until the download ends. A failure throws, and the catch below
            // swallows it, leaving the saved path unchanged.
            File file = Glide.with(mAdApp).asFile().load(adEntity.imageUrl).apply(requestOptions).submit().get();
            if (file != null && file.exists()) {
                SPUtils.getInstance(COMMON_SP).put("splash_img_path", file.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasCacheImg(AdEntity adEntity) {
        //判断缓存是否有图
        try {
            // With onlyRetrieveFromCache the load fails instead of downloading. A miss therefore
            // ends in the catch block and returns false.
            RequestOptions requestOptions = new RequestOptions()
                    .onlyRetrieveFromCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            File file = Glide.with(mAdApp).downloadOnly().load(adEntity.imageUrl).apply(requestOptions).submit().get();
            boolean hasCache = (file != null && file.exists());
            // A hit also refreshes the saved path, so the path always points at the image for this
            // ad.
            if (hasCache) {
                SPUtils.getInstance(COMMON_SP).put("splash_img_path", file.getPath());
            }
            return hasCache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * This checks the cache first, so an image already cached is not fetched a second time.
     */
    public static void downloadNoCacheImg(AdEntity adEntity) {
        boolean hasCache = hasCacheImg(adEntity);
        if (!hasCache) {
            //下载到缓存，不显示
            downloadImg(adEntity);
        }
    }

    public static void preloadSingleAd(Context context, String slotId, IAdListener listener) {
        // Holds a per-slot time in milliseconds from the default store. A missing key gives 0,
        // which is always in the past, so getAdByNet is true and the server is asked. With a
        // stored time in the future, only the cached ad is used and the filter below stops the
        // request.
        long extraTime = SPUtils.getInstance().getLong(slotId, 0);
        boolean getAdByNet = System.currentTimeMillis() > extraTime;

        // When getAdByNet is true, queryPreloadAdsEmitter disables the slot's rows and emits
        // false, so preloadImageIfReady preloads nothing and the network result alone decides the
        // ad. The predicate receives upsertPreloadAdEntity, which writes the response into the
        // database.
        Observable.<Boolean>create(emitter -> queryPreloadAdsEmitter(slotId, getAdByNet, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(show -> preloadImageIfReady(context, show))
                .filter(show -> getAdByNet)
                .observeOn(Schedulers.io())
                .flatMap(show -> requestPreloadAdData(slotId, show))
                .map(new SingleAdFunction(slotId, null))
                .filter(new SingleAdPredicate((show, adEntity) -> upsertPreloadAdEntity(listener, context, show, adEntity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver<AdEntity>(listener) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        preloadImage(context, adEntity);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // After the base handling, the slot's preloaded entries are dropped so a
                        // failed refresh leaves no stale ad.
                        super.onFailed(code, msg);
                        SingleAdView.clearPreloadData();
                    }
                });

    }

    /**
     * 广告条件过滤
     *
     * @param adData
     * @return
     */
    public static boolean showAd(AdEntity adData) {
        if (adData == null || TextUtils.isEmpty(adData.adId)) {
            return false;
        }

        // Outside the window set by validStartTime and validEndTime the ad is rejected before any
        // database read. Both ends are inclusive.
        long currentTimeMillis = System.currentTimeMillis();
        long start = adData.validStartTime;
        long end = adData.validEndTime;
        if (currentTimeMillis < start || currentTimeMillis > end) {
            return false;
        }

        AdEntity adInfo = AdDatabase.getInstance(mAdApp).adDao().queryByAdId(adData.adId);
        if (adInfo == null) {//数据库没有记录，说明没有操作记录或者数据库数据失效
            return inShowTimesLimit(adData);
        } else {//仅对广告结束，广告的点击频率生效，时间由本地保存的进行比对
            Integer clickFrequency = adData.clickFrequency;
            if (clickFrequency == null) {   //点击后展示频率是不限制
                return inShowTimesLimit(adData);
            }

            // With a frequency of 0, any recorded click hides the ad permanently. If there is no
            // click, clickDate is 0, the elapsed time below is the whole epoch time, and the check
            // passes.
            if (clickFrequency == 0) {
                // 永不再显示
                if (adInfo.clickDate != 0) {
                    return false;
                }
            }

            //剩下其它频率直接比较时间
            if (System.currentTimeMillis() - adInfo.clickDate < adData.clickFrequency * 24L * 60 * 60 * 1000) {
                return false;
            }

            return inShowTimesLimit(adData);
        }
    }

    /**
     * 把广告存入缓存
     *
     * @param adEntity
     */
    public static void saveAdData(AdEntity adEntity) {
        if (adEntity == null) {
            return;
        }
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        // Only new ids are inserted. An ad already stored is left untouched, so its counters and
        // dates are kept.
        AdEntity adInfo = adDao.queryByAdId(adEntity.adId);
        if (adInfo == null) { //数据库没有记录则插入数据库
            adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            adDao.insert(adEntity);
        }
    }

    /**
     * 把所有广告批量存入缓存
     *
     * @param adEntityList
     */
    public static void saveAllAdData(List<AdEntity> adEntityList) {
        if (adEntityList == null || adEntityList.size() == 0) {
            return;
        }
        for (AdEntity adEntity : adEntityList) {
            saveAdData(adEntity);
        }

    }

    /**
     * 显示次数处理条件
     *
     * @param adInfo
     * @return
     */
    public static boolean inShowTimesLimit(AdEntity adInfo) {
        if (adInfo == null) {
            return false;
        }

        if (adInfo.showTimesCondition == null) {
            return true;
        }

        // Rules by showTimesCondition: 1 limits shows per day, 3 limits shows per day on listed
        // weekdays only, and any other value limits the total count. Example for 1: showTimes 2
        // with hasShowTimes 2 recorded today gives false.
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        AdEntity storedAd = adDao.queryByAdId(adInfo.adId);
        if (storedAd == null) {//数据库没有记录则是首次展示
            // With no stored row, only the weekday rule can reject a first show.
            if (adInfo.showTimesCondition == 3) {
                return inShowDates(adInfo.showDates);
            }

            return true;
        }

        if (adInfo.showTimesCondition == 1) {
            //当日展示过
            if (DateUtils.isToday(storedAd.showDate)) {
                return storedAd.hasShowTimes < adInfo.showTimes;
            } else {
                //它日展示过
                resetHasShowTimes(storedAd);
                return true;
            }
        }
        if (adInfo.showTimesCondition == 3) {//当前日规则为 是否展示日期规则内并且时间和次数的规则均符合
            if (inShowDates(adInfo.showDates)) {
                if (DateUtils.isToday(storedAd.showDate)) {
                    return storedAd.hasShowTimes < adInfo.showTimes;
                } else {//它日展示过
                    resetHasShowTimes(storedAd);
                    return true;
                }
            }
            return false;
        }
        //不限时间则直接比较次数
        //当日展示满才不显示
        return storedAd.hasShowTimes < adInfo.showTimes;
    }

    /**
     * 返回 日期数据是否在时间范围内
     * 例如 Calendar.get(Calendar.DAY_OF_WEEK)
     * 获取的是1（星期天） [星期天  2 3 4 5 6]
     * 如果你没有对它进行设置的话
     *
     * @param days
     * @return
     */
    private static boolean inShowDates(String days) {
        if (TextUtils.isEmpty(days)) {
            return false;
        }

        Gson gson = new Gson();
        // days is a JSON array of weekday numbers where Monday is 1 and Sunday is 7.
        List<Integer> weekList = gson.fromJson(days, new TypeToken<List<Integer>>() {
        }.getType());
        Calendar cal = Calendar.getInstance();
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        int inWeekDay = -1;
        // Calendar numbers Sunday as 1 and Saturday as 7, so this shifts the value to Monday = 1.
        // For example, Wednesday is 4 and becomes 3, and Sunday becomes 7.
        if (weekday == 1) {
            inWeekDay = 7;
        } else {
            inWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        }

        if (weekList.contains(inWeekDay)) {
            return true;
        }

        return false;
    }

    /**
     * 点击流程单图显示的更新记录
     *
     * @param adData
     */

    public static void resetHasShowTimes(AdEntity adData) {
        if (adData == null) {
            return;
        }
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        AdEntity storedAd = adDao.queryByAdId(adData.adId);
        // Without a stored row, the incoming object is inserted with today's date and a zero
        // count.
        if (storedAd == null) {//数据库没有记录则插入数据库
            adData.showDate = System.currentTimeMillis();
            adData.hasShowTimes = 0;  //连续展示的场景必须重置为0
            adData.updateTime = adData.createTime = System.currentTimeMillis();
            adData.curEnable = 1;
            adDao.insert(adData);
        } else {//数据库有记录则重置显示次数
            storedAd.showDate = System.currentTimeMillis();
            storedAd.hasShowTimes = 0; //连续展示的场景必须重置为0
            // The row is written from adData rather than storedAd, so every field of the incoming
            // object overwrites the stored row. Only the date, the count and createTime are copied
            // across from the stored record.
            adData.showDate = storedAd.showDate;
            adData.hasShowTimes = storedAd.hasShowTimes;
            adData.createTime = storedAd.createTime;
            adData.updateTime = System.currentTimeMillis();
            adData.curEnable = 1;
            adDao.update(adData);
        }
    }

    public static void saveAdShowStatus(AdEntity adInfo, boolean fromNetAd) {
        if (adInfo == null) {
            return;
        }
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        AdEntity storedAd = adDao.queryByAdId(adInfo.adId);
        if (storedAd == null) {//数据库没有记录则插入数据库并设置弹出显示次数为1
            adInfo.showDate = System.currentTimeMillis();
            // The increment applies to the incoming object's own count, so an object with 0 is
            // stored with 1.
            adInfo.hasShowTimes += 1; //首次
            adInfo.updateTime = adInfo.createTime = System.currentTimeMillis();
            adInfo.curEnable = 1;
            adDao.insert(adInfo);
        } else {//数据库有记录则显示次数+1
            storedAd.showDate = System.currentTimeMillis();
            // The stored count plus one is copied onto adInfo, and adInfo is the object written.
            // For example, a stored 2 becomes 3, and the stored clickDate is kept as well.
            storedAd.hasShowTimes += 1;
            adInfo.showDate = storedAd.showDate;
            adInfo.hasShowTimes = storedAd.hasShowTimes;
            adInfo.clickDate = storedAd.clickDate;
            adInfo.createTime = storedAd.createTime;
            adInfo.updateTime = System.currentTimeMillis();
            adInfo.curEnable = 1;
            adDao.update(adInfo);
        }
    }

    public static void saveAdShowStatusBackground(AdEntity adInfo, boolean fromNetAd) {
        if (adInfo == null) {
            return;
        }
        // The database write runs on an io thread. AdStealthObserver subscribes to it, so the
        // caller does not wait.
        Observable.create(emitter -> saveAdShowStatusEmitter(adInfo, fromNetAd, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new AdStealthObserver());
    }

    public static void saveAdShowStatusEmitter(AdEntity adData, boolean fromNetAd, ObservableEmitter<Object> emitter) {
        saveAdShowStatus(adData, fromNetAd);
    }

    public static void saveAdClickStatus(AdEntity adInfo) {
        if (adInfo == null) {
            return;
        }
        Observable.create(emitter -> saveAdClickEmitter(adInfo, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new AdStealthObserver());
    }

    /**
     * Unlike the show path, an existing row is updated from the stored copy itself, so only the
     * click date, update time and enable flag change.
     */
    public static void saveAdClickEmitter(AdEntity adInfo, ObservableEmitter<Object> emitter) {
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        AdEntity storedAd = adDao.queryByAdId(adInfo.adId);
        if (storedAd == null) {//数据库没有记录则插入数据库
            adInfo.clickDate = System.currentTimeMillis();
            adInfo.updateTime = adInfo.createTime = System.currentTimeMillis();
            adInfo.curEnable = 1;
            adDao.insert(adInfo);
        } else {//数据库有记录则更新点击时间
            storedAd.clickDate = System.currentTimeMillis();
            storedAd.updateTime = System.currentTimeMillis();
            storedAd.curEnable = 1;
            adDao.update(storedAd);
        }
    }

    /**
     * 查询开屏广告缓存，发送是否有可展示的缓存图片
     *
     * @param slotId
     * @param emitter
     */
    public static void emitSplashShowState(String slotId, ObservableEmitter<Boolean> emitter) {
        // Only the first row returned for the slot and the current country is considered.
        List<AdEntity> adEntities = AdDatabase.getInstance(mAdApp).adDao().queryBySlotIdLimitCount(slotId, mCountryCode, 1);
        mNoShowList.clear();
        if (adEntities.size() == 0) {
            emitter.onNext(Boolean.FALSE);
        } else {
            AdEntity adInfo = adEntities.get(0);
            boolean showAd = showAd(adInfo);
            // A showable ad emits whether its image is cached, then downloads the image if it is
            // missing. A rejected ad emits false but its image is still cached.
            if (showAd) {
                //判断缓存是否有图
                boolean hasCache = hasCacheImg(adInfo);
                emitter.onNext(hasCache);
                if (!hasCache) {
                    downloadImg(adInfo);
                }
            } else {
                emitter.onNext(Boolean.FALSE);
                //下载到缓存，不显示
                downloadNoCacheImg(adInfo);
            }
        }
    }

    /**
     * 查询预加载广告数据
     *
     * @param slotId
     * @param isOnCountDown
     * @param emitter
     */
    public static void queryPreloadAdsEmitter(String slotId, boolean isOnCountDown, ObservableEmitter<Boolean> emitter) {
        // Up to 10 rows are read. Every ad that fails showAd is recorded in mNoShowList before the
        // branch below, so the ids are sent with the next request in both cases.
        List<AdEntity> adEntities = AdDatabase.getInstance(mAdApp).adDao().queryBySlotIdLimitCount(slotId, mCountryCode, 10);
        mNoShowList.clear();
        for (AdEntity adEntity : adEntities) {
            boolean showAd = showAd(adEntity);
            if (!showAd) {
                mNoShowList.add(adEntity.adId);
            }
        }

        // The name isOnCountDown is true when the stored expiry time has passed. In that case the
        // slot's cached rows are disabled and false is emitted, so nothing is shown from cache.
        // Otherwise the first cached ad that passes showAd is shown. If the cache is empty, the
        // previous mAdData is checked again.
        if (!isOnCountDown) {
            if (adEntities.size() != 0) {
                // The first row is the fallback choice. The loop replaces it with the first row
                // that passes showAd, so if none passes, show is false.
                mAdData = adEntities.get(0);
                for (AdEntity adEntity : adEntities) {
                    if (showAd(adEntity)) {
                        mAdData = adEntity;
                        break;
                    }
                }
            }
            Boolean show = showAd(mAdData);
            emitter.onNext(show);

        } else {
            //删除有效期内所有单图广告数据
            AdDatabase.getInstance(mAdApp).adDao().disableAllData(slotId);
            emitter.onNext(Boolean.FALSE);
        }

    }

    /**
     * @param context
     * @param show
     * @return
     */
    public static Boolean preloadImageIfReady(Context context, Boolean show) {
        // This runs on the main thread in the preload pipeline and returns the flag unchanged, so
        // the next filter still sees it.
        if (show) {
            preloadImage(context, mAdData);
        }
        return show;
    }

    /**
     * update/插入预加载广告数据
     *
     * @param context
     * @param needCreateNew
     * @param adEntity
     */
    public static void upsertPreloadAdEntity(IAdListener adListener, Context context, boolean needCreateNew, AdEntity adEntity) {
        // With false, the slot's preloaded entry is dropped and the listener is told loading
        // failed. The response is still written to the database below.
        if (!needCreateNew) {
            SingleAdView.mPreAdEntity.remove(adEntity.adSlotId);
            if (adListener != null) {
                adListener.onLoadFailed();
            }
        }

        // The database is opened with the given context instead of mAdApp.
        AdDao adDao = AdDatabase.getInstance(context).adDao();
        AdEntity adInfo = adDao.queryByAdId(adEntity.adId);
        if (adInfo == null) { //数据库没有记录则插入数据库并记录此广告
            adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            adDao.insert(adEntity);

        } else {//数据库有记录则更新此广告最新
            if (adInfo.adId.equals(adEntity.adId)) {
                //覆盖本地记录状态数据
                adEntity.showDate = adInfo.showDate;
                adEntity.hasShowTimes = adInfo.hasShowTimes;
                adEntity.clickDate = adInfo.clickDate;
                adEntity.createTime = adInfo.createTime;
            }
            adEntity.updateTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            adDao.update(adEntity);
        }
    }

    /**
     * 获取预加载图片流
     *
     * @param slotId
     */
    public static ObservableSource requestPreloadAdData(String slotId, Boolean oShow) {
        //网络获取广告，返回流
        AdReq req = ReqUtil.getCommonAdReq(slotId, mNoShowList);
        // The signature is computed over the query-string form of req. It must come from the same
        // object sent as the body.
        String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(req));
        return AdApi.getInstance().getService().getAdData(signature, req);
    }

    /**
     * 预加载图片数据
     *
     * @param context
     * @param adEntity
     */
    private static void preloadImage(Context context, AdEntity adEntity) {

        // If the activity is gone, nothing is recorded and no Glide request starts.
        if (!AppUtils.isActivityAlive(context)) {
            return;
        }

        // The ad is recorded for its slot before the image request starts, keyed by adSlotId, so a
        // later request for the slot replaces it.
        SingleAdView.mPreAdEntity.put(adEntity.adSlotId, adEntity);

        RequestOptions diskCacheStrategyOf = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA); //cache原始图

        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(adEntity.imageUrl).apply(diskCacheStrategyOf);
        drawableRequestBuilder.preload();

    }

    private static int getDynamicHeight(int width, float widthRelative, float heightRelative) {
        float height = (width / (widthRelative / heightRelative));
        return (int) height;
    }

    public static ObservableSource requestSplashAdData(String slotId, Boolean isShow) {
        // This runs after emitSplashShowState has read the cached row. The slot's rows are
        // disabled first, so only ads written back from the response (with curEnable set to 1)
        // stay enabled.
        AdDatabase.getInstance(mAdApp).adDao().disableAllData(slotId);
        //网络获取广告，返回流
        AdReq req = ReqUtil.getCommonAdReq(slotId, mNoShowList);
        // The signature is computed from the request in query-string form, the same as in
        // requestPreloadAdData.
        String signature = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(req));
        return AdApi.getInstance().getService().getAdData(signature, req);
    }

    public static Boolean clearSplashImgPathIfAbsent(Boolean show) {
        if (!show) {
            //删除图片
            SPUtils.getInstance(COMMON_SP).put("splash_img_path", "");
        }
        return show;
    }

    /**
     * update/插入开屏广告数据，不展示时清除开屏图片路径
     *
     * @param isShow
     * @param adEntity
     */
    public static void upsertSplashAdEntity(boolean isShow, AdEntity adEntity) {
        // The saved image path is blanked here as well. The upsert that follows copies show and
        // click state the same way upsertPreloadAdEntity does.
        if (!isShow) {
            //删除图片
            SPUtils.getInstance(COMMON_SP).put("splash_img_path", "");
        }

        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        AdEntity adInfo = adDao.queryByAdId(adEntity.adId);
        if (adInfo == null) { //数据库没有记录则插入数据库并记录此广告
            adEntity.updateTime = adEntity.createTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            adDao.insert(adEntity);
        } else {//数据库有记录则更新此广告最新
            if (adInfo.adId.equals(adEntity.adId)) {
                //覆盖本地记录状态数据
                adEntity.showDate = adInfo.showDate;
                adEntity.hasShowTimes = adInfo.hasShowTimes;
                adEntity.clickDate = adInfo.clickDate;
                adEntity.createTime = adInfo.createTime;
            }
            adEntity.updateTime = System.currentTimeMillis();
            adEntity.curEnable = 1;
            adDao.update(adEntity);
        }
    }

    public static void onSplashImgIgnored(boolean isOnRequest) {
    }

    public static void deleteInvalidAd(String adSlotId, Map<String, AdEntity> requestDatas) {
        AdDao adDao = AdDatabase.getInstance(mAdApp).adDao();
        // Reads the slot's rows for the current country, then deletes each one whose adId is not a
        // key of requestDatas. For example, stored A, B and C with response keys A and C removes
        // B.
        List<AdEntity> originDatas = adDao.queryBySlotId(adSlotId, mCountryCode);
        // An empty or null response map returns early, so an empty server answer never deletes the
        // cache.
        if (requestDatas == null
                || requestDatas.size() == 0
                || originDatas.size() == 0) {
            return;
        }

        List<AdEntity> deleteDatas = new ArrayList<>();
        for (AdEntity adEntity : originDatas) {
            if (!requestDatas.containsKey(adEntity.adId)) {
                deleteDatas.add(adEntity);
            }
        }

        if (deleteDatas.size() == 0) {
            return;
        }

        adDao.deleteBatch(deleteDatas);
    }

}
