/*
 * Stores ad events and screen or click events in a local events table and uploads them in signed
 * batches to the stats server set at init. init keeps the application and ids in static fields,
 * registers activity lifecycle callbacks, then on a new thread reads the advertising id, sends an
 * install report once per app version and flushes pending ad events. track and trackCommonEvent
 * each save one row on an io thread, then start a flush of that row's type if the shared upload
 * window has passed. init must run first, since storing and uploading read mAnaApp.
 */
package com.galviza.analysis;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galviza.analysis.data.bean.req.AnalysisBody;
import com.galviza.analysis.data.bean.req.AnalysisBodyNew;
import com.galviza.analysis.data.bean.req.AnalysisReq;
import com.galviza.analysis.data.bean.req.AnalysisReqDetail;
import com.galviza.analysis.data.bean.req.AnalysisReqDetailNew;
import com.galviza.analysis.data.bean.req.CommonReqHead;
import com.galviza.analysis.data.bean.req.CommonReqHeadNew;
import com.galviza.analysis.data.bean.req.CommonReqUtil;
import com.galviza.analysis.data.bean.req.InstallBody;
import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;
import com.galviza.analysis.data.local.dao.EventsDao;
import com.galviza.analysis.data.local.database.EventsDatabase;
import com.galviza.analysis.data.local.entity.EventsEntity;
import com.galviza.analysis.data.network.AnalysisApi;
import com.galviza.analysis.data.network.AnalysisBaseObserver;
import com.galviza.analysis.data.network.AnalysisRetrofitClient;
import com.galviza.analysis.data.network.AnalysisStealthObserver;
import com.galviza.analysis.data.network.SignatureUtils;
import com.galviza.analysis.statistic.AnalysisAcLifecycleCallbacks;
import com.galviza.analysis.utils.ConvertUtils;
import com.galviza.analysis.utils.PhoneUtils;
import com.galviza.analysis.utils.SPUtils;
import com.galviza.analysis.utils.StringUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;


public class AnalysisManager {

    /**
     * Set by init; EventsDatabase and the install report read it, so it must be non-null before
     * track, trackCommonEvent or the upload methods run.
     */
    public static Application mAnaApp;

    public static String mUserId;
    public static String mCountryCode;
    /**
     * Shared by both upload throttles: an ad upload also restarts the window for common events,
     * and the reverse, though skipped events stay stored for a later flush.
     */
    private static long mLastUploadTime;

    /**
     * Loop counter shared by both batch loops; they run on the same single RxJava scheduler, so
     * only one loop updates it at a time.
     */
    private static int sendCount;

    private static void installProvider(Application anaApp) {
    }

    /**
     * Fields and the base URL are assigned before the worker thread starts, so the background
     * install report and flush see them.
     */
    public static void init(Application app, String domain, String userId, String signKey, String webId,
                            String countryCode, String baseUrl) {
        installProvider(app);
        mAnaApp = app;
        mUserId = userId;
        mCountryCode = countryCode;
        AnalysisRetrofitClient.BASE_URL = baseUrl;
        mAnaApp.registerActivityLifecycleCallbacks(new AnalysisAcLifecycleCallbacks(domain, signKey, webId));
        // Runs on a plain thread because reading the advertising id blocks and must not run on the
        // main thread.
        new Thread(() -> initTasks(app, domain, signKey, webId)).start();
    }

    /**
     * Runs once per init on the thread started there.
     */
    private static void initTasks(Application app, String domain, String signKey, String webId) {
        try {
            // Throws if the advertising id service is unavailable; the catch then leaves any
            // previously stored "gaid" value unchanged.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app);
            String gaid = adInfo.getId();
            SPUtils.getInstance().put("gaid", gaid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so the install report and the first ad-event flush still happen when the
            // advertising id lookup fails.
            sendInstallInfo(domain, signKey, webId);
            uploadEvents(signKey, webId);
        }
    }

    // Against the release server uploads are throttled to one per 10 seconds.
    private static boolean isUploadIntervalElapsed(String interval) throws Exception {
        long sendInterval = 0L;
        if ("https://stats-release.example".equals(AnalysisRetrofitClient.BASE_URL)) {
            sendInterval = 10 * 1000L;
        }
        // Strict comparison: with interval 10000, last upload at 1000 ms and now at 11000 gives
        // 10000, which is not greater, so the event is filtered; at 11001 it passes. Elsewhere the
        // interval is 0, so any later millisecond passes.
        return System.currentTimeMillis() - mLastUploadTime > sendInterval;
    }

    /**
     * Stamps the time before starting the flush, so a second track call arriving while this flush
     * is still queued falls inside the window and is throttled.
     */
    private static String recordTrackUpload(String domain, String signKey, String paramName) throws Exception {
        mLastUploadTime = System.currentTimeMillis();
        uploadEvents(domain, signKey);
        return "";
    }

    /**
     * Same window rule as isUploadIntervalElapsed, applied to common events and reading the same
     * mLastUploadTime.
     */
    private static boolean isCommonUploadIntervalElapsed(String interval) throws Exception {
        long sendInterval = 0L;
        if ("https://stats-release.example".equals(AnalysisRetrofitClient.BASE_URL)) {
            sendInterval = 10 * 1000L;
        }
        return System.currentTimeMillis() - mLastUploadTime > sendInterval;
    }

    /**
     * Starts a flush of POST_PAY_TYPE rows only; ad rows wait for their own trigger.
     */
    private static String recordCommonUpload(String domain, String signKey, String paramName) throws Exception {
        mLastUploadTime = System.currentTimeMillis();
        uploadEventsNew(domain, signKey);
        return "";
    }

    // Sends stored events in batches of 100 until none are left or a request fails.
    private static void uploadEventsBatch(String signKey, String domain, ObservableEmitter emitter) throws Exception {
        EventsDao eventsDao = EventsDatabase.getInstance(mAnaApp).eventsDao();
        Gson gson = new Gson();
        // The row's JSON is read back into the same generic shape track wrote it from, so the
        // batch re-serializes with the same field names.
        Type detailType = new TypeToken<AnalysisReqDetail<AnalysisBody>>() {
        }.getType();
        // Seeded at 100 only so the loop body runs at least once; the query result replaces it
        // straight away.
        sendCount = 100;
        while (sendCount > 0) {
            // Reads at most 100 AD_TYPE rows; rows left from an earlier failed send come back here
            // because only a successful response deletes them.
            List<EventsEntity> eventsInfos = eventsDao.query(AD_TYPE, 100);
            // A full batch of 100 keeps the loop going; a short batch such as 37 rows gives 37, so
            // the loop also runs again and re-queries.
            sendCount = eventsInfos.size();
            boolean isRelease = "https://stats-release.example".equals(AnalysisRetrofitClient.BASE_URL);
            if (eventsInfos.size() < 1) {
                return;
            }
            AnalysisReq request = new AnalysisReq();
            ArrayList<AnalysisReqDetail<AnalysisBody>> params = new ArrayList<>();
            for (EventsEntity entity : eventsInfos) {
                // Each entity.data holds one serialized AnalysisReqDetail written by track; a row
                // that is not valid JSON makes fromJson throw and ends this flush.
                params.add(gson.fromJson(entity.data, detailType));
            }
            request.nonceStr = StringUtil.createRandomString(8);
            request.requestTime = System.currentTimeMillis();
            request.version = BuildConfig.VERSION_NAME;
            // bizInfo is the whole batch as one JSON array string, so the signature below covers
            // every event in it.
            request.bizInfo = new Gson().toJson(params);
            // The signature is made from the request after nonce, time, version and bizInfo are
            // set; changing any of them afterwards would break the match with the server.
            String sign = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(request), signKey);
            // The second argument goes into the Authorization header as a bearer token; the
            // batch's rows stay stored until the success callback runs.
            AnalysisApi.getInstance().getService().sendData(sign, "Bearer " + domain, request)
                    .subscribe(new AnalysisBaseObserver() {
                        @Override
                        public void onSuccess(AnalysisCommonResult response) {
                            // Deletes exactly the rows just sent, so the next query returns the
                            // following batch.
                            eventsDao.deleteBatch(eventsInfos);
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            // Ends the loop on any failure so a bad response cannot be retried
                            // endlessly; the unsent rows stay for the next flush.
                            sendCount = 0;
                        }
                    });
        }
    }

    /**
     * Same batch loop as uploadEventsBatch, for POST_PAY_TYPE rows in the AnalysisReqDetailNew
     * shape, sent with sendDataNew.
     */
    private static void uploadNewEventsBatch(String signKey, String domain, ObservableEmitter emitter) throws Exception {
        EventsDao eventsDao = EventsDatabase.getInstance(mAnaApp).eventsDao();
        Gson gson = new Gson();
        Type detailType = new TypeToken<AnalysisReqDetailNew<AnalysisBodyNew>>() {
        }.getType();
        sendCount = 100;
        while (sendCount > 0) {
            List<EventsEntity> eventsInfos = eventsDao.query(POST_PAY_TYPE, 100);
            sendCount = eventsInfos.size();
            boolean isRelease = "https://stats-release.example".equals(AnalysisRetrofitClient.BASE_URL);
            if (eventsInfos.size() < 1) {
                return;
            }
            AnalysisReq request = new AnalysisReq();
            ArrayList<AnalysisReqDetailNew<AnalysisBodyNew>> params = new ArrayList<>();
            for (EventsEntity entity : eventsInfos) {
                params.add(gson.fromJson(entity.data, detailType));
            }
            request.nonceStr = StringUtil.createRandomString(8);
            request.requestTime = System.currentTimeMillis();
            request.version = BuildConfig.VERSION_NAME;
            request.bizInfo = new Gson().toJson(params);
            String sign = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(request), signKey);
            AnalysisApi.getInstance().getService().sendDataNew(sign, "Bearer " + domain, request)
                    .subscribe(new AnalysisBaseObserver() {
                        @Override
                        public void onSuccess(AnalysisCommonResult response) {
                            eventsDao.deleteBatch(eventsInfos);
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            sendCount = 0;
                        }
                    });
        }
    }

    /**
     * Builds one install record from device facts and sends it as a single-item batch, remembering
     * the app version only when the server answers with success.
     */
    private static void sendInstallInfo(String domain, String signKey, String webId) {
        try {
            String appVersion = SPUtils.getInstance().getString("last_app_version", "");
            // Skips the report when the saved version equals VERSION_NAME; because the version is
            // saved only on success, a failed send is tried again on the next init.
            if (!TextUtils.isEmpty(appVersion) && appVersion.equals(BuildConfig.VERSION_NAME)) {
                return;
            }
            CommonReqHead analysisHead = CommonReqUtil.getCommonHead(domain);
            // Prefixes the current time with the domain, for example domain "ab" at 1700 ms gives
            // "ab1700".
            analysisHead.behaviorId = domain + System.currentTimeMillis();
            DisplayMetrics displayMetrics = mAnaApp.getResources().getDisplayMetrics();
            InstallBody reqBody = new InstallBody();
            ActivityManager activityManager = (ActivityManager) mAnaApp.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            String memory = "";
            // Without an ActivityManager the memory field stays an empty string rather than zero.
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
                memory = String.valueOf(memoryInfo.totalMem);
            }
            File path = Environment.getDataDirectory();
            StatFs statFs = new StatFs(path.getPath());
            long totalBlocks = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            // Width then height in pixels, for example "1080*2400".
            reqBody.resolvingPower = displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
            reqBody.installTimeSelectedTimezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            reqBody.installTime = System.currentTimeMillis();
            reqBody.language = mAnaApp.getResources().getConfiguration().locale.getLanguage();
            // Removes all whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro"; a null model becomes
            // an empty string.
            reqBody.systemModel = Build.MODEL == null ? "" : Build.MODEL.trim().replaceAll("\\s*", "");
            reqBody.systemVersion = Build.VERSION.RELEASE;
            reqBody.totalMemory = memory;
            // Total bytes of the data partition, for example 4096-byte blocks times 1,000,000
            // blocks gives 4096000000.
            reqBody.totalDiskSpace = String.valueOf(blockSize * totalBlocks);
            reqBody.battery = "";
            reqBody.operator = PhoneUtils.getSimOperatorName();

            AnalysisReq request = new AnalysisReq();
            ArrayList<AnalysisReqDetail<InstallBody>> params = new ArrayList<>();
            AnalysisReqDetail<InstallBody> request2 = new AnalysisReqDetail<>();
            request2.head = analysisHead;
            request2.body = reqBody;
            params.add(request2);
            request.nonceStr = StringUtil.createRandomString(8);
            request.requestTime = System.currentTimeMillis();
            request.version = BuildConfig.VERSION_NAME;
            request.bizInfo = new Gson().toJson(params);
            // The signature key here is the third argument and the bearer token the second, unlike
            // the event batches.
            String sign = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(request), webId);
            AnalysisApi.getInstance().getService().sendInstallInfo(sign, "Bearer " + signKey, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnalysisBaseObserver() {
                        @Override
                        public void onSuccess(AnalysisCommonResult response) {
                            // Saving the version here is what stops later launches of the same
                            // version from sending another report.
                            SPUtils.getInstance().put("last_app_version", BuildConfig.VERSION_NAME);
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only updates the static field; it does not re-send anything.
     */
    public static void setCountryCode(String code) {
        mCountryCode = code;
    }

    /**
     * Values written to EventsEntity.type; each flush queries only one type, so rows of the two
     * kinds are sent in separate batches.
     */
    public static final int AD_TYPE = 0;
    public static final int POST_PAY_TYPE = 1;

    /**
     * Saves one ad event row and may trigger an ad-event flush; the work runs on an io thread, so
     * the caller returns at once.
     */
    public static void track(final String domain, final String signKey, final String webId, final String adId, final long adTime, final String adSlotId, final String eventType, final String pointWindowX, final String pointWindowY, final String behaviorId, final String relatedId) {
        new ObservableCreate<String>(emitter -> {
            AnalysisReqDetail<AnalysisBody> detail = new AnalysisReqDetail<>();
            CommonReqHead analysisHead = CommonReqUtil.getCommonHead(domain);
            analysisHead.behaviorId = behaviorId;
            AnalysisBody reqBody = CommonReqUtil.getReqBody();
            reqBody.adId = adId;
            reqBody.adSlotId = adSlotId;
            reqBody.adTime = adTime;
            reqBody.eventType = eventType;
            reqBody.pointWindowX = pointWindowX;
            reqBody.pointWindowY = pointWindowY;
            reqBody.relatedId = relatedId;
            detail.head = analysisHead;
            detail.body = reqBody;
            // An event with no slot id or no event type is not stored, yet the empty signal below
            // is still emitted, so it can still start a flush of older rows.
            if (!TextUtils.isEmpty(reqBody.adSlotId) && !TextUtils.isEmpty(reqBody.eventType)) {
                String jsonParam = new Gson().toJson(detail);
                EventsEntity entity = new EventsEntity();
                entity.data = jsonParam;
                entity.create_time = System.currentTimeMillis();
                entity.type = AD_TYPE;
                EventsDatabase.getInstance(mAnaApp).eventsDao().insert(entity);
            }
            // The empty string only drives the throttle and flush steps; its value is not used.
            emitter.onNext("");
        }).filter(s -> isUploadIntervalElapsed(s)).map(s -> recordTrackUpload(signKey, webId, s)).subscribeOn(Schedulers.io())
                .subscribe(new AnalysisStealthObserver());
    }

    /**
     * Saves one screen or click event as a POST_PAY_TYPE row with no field checks, then may
     * trigger a common-event flush.
     */
    public static void trackCommonEvent(final String domain, final String signKey, final String webId, final String signInfo, final String eventType, final String clickElementId, final String clickElementName, final String clickScreenName, final long clickScreenData, final String screenName, final String preScreenName, final long screenData) {
        new ObservableCreate<String>(emitter -> {
            AnalysisReqDetailNew<AnalysisBodyNew> detail = new AnalysisReqDetailNew<>();
            CommonReqHeadNew analysisHead = CommonReqUtil.getCommonHeadNew(domain);
            analysisHead.behaviorId = signInfo;
            AnalysisBodyNew reqBody = CommonReqUtil.getReqBodyNew();
            reqBody.eventType = eventType;
            reqBody.clickElementId = clickElementId;
            reqBody.clickElementName = clickElementName;
            reqBody.clickScreenName = clickScreenName;
            reqBody.clickScreenDate = clickScreenData;
            reqBody.screenName = screenName;
            reqBody.preScreenName = preScreenName;
            reqBody.screenDate = screenData;

            detail.head = analysisHead;
            detail.body = reqBody;

            String jsonParam = new Gson().toJson(detail);
            EventsEntity entity = new EventsEntity();
            entity.data = jsonParam;
            entity.create_time = System.currentTimeMillis();
            entity.type = POST_PAY_TYPE;
            EventsDatabase.getInstance(mAnaApp).eventsDao().insert(entity);
            // Emitted after the insert, so the flush it may start already includes this event.
            emitter.onNext("");
        }).filter(s -> isCommonUploadIntervalElapsed(s)).map(s -> recordCommonUpload(signKey, webId, s)).subscribeOn(Schedulers.io())
                .subscribe(new AnalysisStealthObserver());
    }

    /**
     * Schedulers.single runs both flush kinds in order on one shared thread, so two flushes never
     * query the same rows at once.
     */
    public static void uploadEvents(String domain, String signKey) {
        new ObservableCreate<>(emitter -> uploadEventsBatch(signKey, domain, emitter)).subscribeOn(Schedulers.single()).subscribe(new AnalysisStealthObserver());
    }

    /**
     * Same as uploadEvents, for POST_PAY_TYPE rows.
     */
    public static void uploadEventsNew(String domain, String signKey) {
        new ObservableCreate<>(emitter -> uploadNewEventsBatch(signKey, domain, emitter)).subscribeOn(Schedulers.single()).subscribe(new AnalysisStealthObserver());
    }

}
