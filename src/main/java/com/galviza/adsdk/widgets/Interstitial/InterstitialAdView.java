/*
 * Shows one interstitial ad for a slot, preferring a locally cached ad and asking the server for a
 * new one only when the cache has expired. show() reads the slot's expiry time, then runs an
 * RxJava chain. queryAdsFromDatabase picks a cached ad on an IO thread and builds the no-show
 * list. onAdReadyToShow displays it on the main thread, and the expiry filter decides whether
 * requestAdData sends a signed request. The returned ad goes through the same display choice:
 * either handed to the caller through AdShowCallback, shown as an image dialog after a Glide
 * preload, or shown as an H5 dialog built from a downloaded and unzipped package. The fields
 * mAdData, mExpired and mNoShowList are shared state that each step reads after the earlier steps
 * have set it.
 */
package com.galviza.adsdk.widgets.Interstitial;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.AdApi;
import com.galviza.adsdk.data.network.AdRetrofitClient;
import com.galviza.adsdk.data.network.Predicate.SingleAdPredicate;
import com.galviza.adsdk.data.network.ReqUtil;
import com.galviza.adsdk.data.network.SignatureUtils;
import com.galviza.adsdk.data.network.function.SingleAdFunction;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;
import com.galviza.adsdk.utils.SPUtils;
import com.galviza.adsdk.utils.ZipUtils;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;
import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;
import com.galviza.analysis.utils.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


/**
 * interstitial ad
 */
public class InterstitialAdView {
    private final String TAG = "DownloadRetrofit";

    //广告载体数据
    public AdEntity mAdData = new AdEntity();
    //广告形式
    public int mAdType = AdManager.AD_TYPE_NATIVE;
    //监听
    public IAdListener mInterstitialListener;

    /**
     * Keys the stored expiry time, the cached-ad query, the disableAllData call and the server
     * request, so it must be set before show() is called.
     */
    private String mSlotId;
    /**
     * 是否超过过期时间
     */
    private boolean mExpired;
    /**
     * NoShow广告列表
     */
    private List<String> mNoShowList = new ArrayList<>();
    /**
     * APP端NoShow广告列表
     */
    private List<String> mAppNoShowList = new ArrayList<>();
    /**
     * Used only when building the H5 InterstitialAdDialog; the native image dialog never receives
     * it.
     */
    public IAppDataInterfaces mDataInterfaces;

    /**
     * APP端传入NoShow广告列表
     *
     * @param slotId   广告位ID
     * @param adType   广告类型
     * @param noShow   App端查询出NoShow广告ID
     */
    public InterstitialAdView(@NonNull String slotId, int adType, List<String> noShow, IAdListener listener, IAppDataInterfaces iAppDataInterfaces) {
        this.mSlotId = slotId;
        this.mAdType = adType;
        // noShow must be non-null, because addAll would throw on null; these ids are copied into
        // mNoShowList at the start of every database query.
        this.mAppNoShowList.addAll(noShow);
        mInterstitialListener = listener;
        mDataInterfaces = iAppDataInterfaces;
    }

    /**
     * APP端不传NoShow废广告列表
     *
     * @param slotId 广告位ID
     * @param adType 广告类型
     */
    public InterstitialAdView(@NonNull String slotId, int adType, IAdListener listener, IAppDataInterfaces iAppDataInterfaces) {
        this.mSlotId = slotId;
        this.mAdType = adType;
        this.mInterstitialListener = listener;
        mDataInterfaces = iAppDataInterfaces;
    }

    /**
     * APP端不传NoShow废广告列表，默认展示Native模版
     *
     * @param slotId 广告位ID
     */
    public InterstitialAdView(@NonNull String slotId, IAdListener listener) {
        // mAdType keeps its default of AD_TYPE_NATIVE, so ads whose adType is not 2 go through the
        // image-preload path.
        this.mSlotId = slotId;
        mInterstitialListener = listener;
    }

    public void setInterstitialListener(IAdListener listener) {
        this.mInterstitialListener = listener;
    }

    public void setSlotId(String slotId) {
        this.mSlotId = slotId;
    }

    /**
     * Ad automatically initialization
     *
     * @param adData     AdEntity
     * @param adType     Integer
     * @param listener   IAdListener
     */
    @Deprecated
    public InterstitialAdView(AdEntity adData, int adType, IAdListener listener, IAppDataInterfaces iAppDataInterfaces) {
        // The slot id stays unset, so setSlotId must be called before show() can look up an expiry
        // time or query the cache.
        this.mAdData = adData;
        this.mAdType = adType;
        mInterstitialListener = listener;
        mDataInterfaces = iAppDataInterfaces;
    }

    public void show(Context context) {
        // Without a callback, each dialog is shown directly, and ads whose adType is 2 are not
        // displayed at all.
        show(context, null);
    }

    public void show(Context context, AdShowCallback showCallback) {
        // The context is held weakly so the pending database, network and image work does not keep
        // it alive; every display step re-checks it before use.
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // 校验广告是否超过有效期
        long expiredTime = SPUtils.getInstance().getLong(mSlotId, 0);
        // A missing key returns 0, so a slot that has never stored a time counts as expired.
        // Example: a stored value of 1000 and a current time of 1500 give mExpired = true.
        mExpired = System.currentTimeMillis() > expiredTime;

        Scheduler ioScheduler = Schedulers.io();
        // At most one ad is displayed per call. The cached ad is shown only when mExpired is
        // false, and the network branch runs only when mExpired is true; in that case the query
        // emits FALSE, so nothing from the cache is shown.
        Observable single = new ObservableCreate<>(this::queryAdsFromDatabase);
        // show the cached ad first, then fetch from the server only when the cache is expired
        single.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aBoolean -> onAdReadyToShow(this, showCallback, weakReference, (Boolean) aBoolean))
                .filter(aBoolean -> isAdExpired(this, (Boolean) aBoolean))
                .observeOn(ioScheduler)
                .flatMap(aBoolean -> requestAdData((Boolean) aBoolean))
                .map(new SingleAdFunction(mSlotId, null))
                .filter(new SingleAdPredicate((IRemoteDataListener) null))
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCommonObserver(mInterstitialListener) {
                    @Override
                    public void onSuccess(Object o) {
                        // The server's ad replaces mAdData, so a later downloadZipShow or dialog
                        // uses it instead of the cached row.
                        mAdData = (AdEntity) o;
                        if (mAdData.adType == 2) {
                            if (showCallback != null) {
                                showCallback.showAppAd(mAdData);
                            }
                        } else {
                            if (mAdType == AdManager.AD_TYPE_NATIVE) {
                                preloadImage(weakReference, showCallback);
                            } else {
                                showH5Dialog(weakReference, showCallback);
                            }
                        }
                    }
                });
    }

    /**
     * The argument is ignored; the result depends only on mExpired, which queryAdsFromDatabase may
     * have switched to true when the cache was empty.
     */
    private boolean isAdExpired(InterstitialAdView master, Boolean isCacheLoad) throws Exception {
        return master.mExpired;
    }

    /**
     * Displays the cached ad only when the query reported it showable, and returns the flag
     * unchanged so the next step still receives a value.
     */
    private Boolean onAdReadyToShow(InterstitialAdView interstitialAdView, AdShowCallback showCallback, WeakReference<Context> weakReference, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (interstitialAdView.mAdData.adType == 2) {
                if (showCallback != null) {
                    showCallback.showAppAd(interstitialAdView.mAdData);
                }
            } else {
                if (interstitialAdView.mAdType == AdManager.AD_TYPE_NATIVE) {
                    interstitialAdView.preloadImage(weakReference, showCallback);
                } else {
                    interstitialAdView.showH5Dialog(weakReference, showCallback);
                }
            }
        }

        return aBoolean;
    }

    /**
     * Reads up to 10 cached rows for this slot and country on the IO thread. Before emitting a
     * single Boolean, it sets mAdData and may set mExpired.
     */
    private void queryAdsFromDatabase(ObservableEmitter emitter) throws Exception {
        List<AdEntity> adEntities = AdDatabase.getInstance(AdManager.mAdApp).adDao()
                .queryBySlotIdLimitCount(mSlotId, AdManager.mCountryCode, 10);
        // filter to get no show advertisement
        mNoShowList.clear();
        mNoShowList.addAll(mAppNoShowList);
        // The list is rebuilt on every call, with the caller's ids first and then the ids of
        // cached ads that AdManager.showAd rejects, so repeated show() calls don't add the same
        // ids again.
        for (AdEntity adEntity : adEntities) {
            // if ad can not be shown, add into no show list
            if (!AdManager.showAd(adEntity)) {
                mNoShowList.add(adEntity.adId);
            }
        }

        // if not expired ,show ad
        if (!mExpired) {
            // check if have cache
            if (adEntities.size() != 0) {
                // check status
                mAdData = adEntities.get(0);
                // mAdData defaults to the first row and is replaced by the first showable row.
                // Example: rows [A rejected, B showable] give B and emit true; if all rows are
                // rejected, A is kept and false is emitted, which the expiry filter then drops
                // while the cache is still valid.
                for (AdEntity adEntity : adEntities) {
                    if (AdManager.showAd(adEntity)) {
                        mAdData = adEntity;
                        break;
                    }
                }
                emitter.onNext(AdManager.showAd(mAdData));
            } else {
                // load from api
                mExpired = true;
                // An empty cache is treated as expired, so the filter lets the server request
                // through.
                AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
                emitter.onNext(Boolean.FALSE);
            }
        } else {
            // load from api
            //expired need to remove
            AdDatabase.getInstance(AdManager.mAdApp).adDao().disableAllData(mSlotId);
            emitter.onNext(Boolean.FALSE);
        }
    }

    /**
     * The flag is not used. The request carries the no-show list built by the query, and the
     * signature header is computed over the request's query-string form.
     */
    private ObservableSource requestAdData(Boolean aBoolean) throws Exception {
        AdReq adReq = ReqUtil.getCommonAdReq(mSlotId, mNoShowList);
        String json = SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(adReq));
        return AdApi.getInstance().getService().getAdData(json, adReq);
    }

    /**
     * Returns silently if the context is gone or its activity is not alive, so no failure callback
     * is sent in that case.
     */
    private void preloadImage(final WeakReference<Context> weakReference, AdShowCallback showCallback) {
        if (weakReference.get() == null || !AppUtils.isActivityAlive(weakReference.get())) {
            return;
        }

        RequestBuilder requestBuilder = Glide.with(weakReference.get())
                .load(mAdData.imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        // Both callbacks return false, so Glide also runs its own handling. The listener only
        // decides whether to report failure or to build the dialog.
        requestBuilder.listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                if (mInterstitialListener != null) {
                    mInterstitialListener.onLoadFailed();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Re-checked because the image arrives asynchronously, and the activity may have
                // closed while it loaded.
                if (weakReference.get() == null
                        || !AppUtils.isActivityAlive(weakReference.get())) {
                    return false;
                }
                Dialog dialog = new InterstitialAdDialog(weakReference.get(), mAdData, mInterstitialListener);
                if (showCallback != null) {
                    showCallback.showCallback(dialog);
                } else {
                    dialog.show();
                }
                return false;
            }
        });
        // preload the image at its original size
        requestBuilder.preload();
    }


    /**
     * 显示遮罩层和WebView
     */
    private void showH5Dialog(final WeakReference<Context> weakReference, AdShowCallback showCallback) {
        // Only null is checked here. The alive check happens just before a dialog is built, so a
        // download can still start for a closing activity.
        if (weakReference.get() == null) {
            return;
        }
        File cacheFile = getZipFile(weakReference.get(), mAdData.imageUrl);
        String cacheParent = cacheFile.getParent();
        String cacheName = cacheFile.getName();
        // Drops the last four characters of the zip name. Example: an ad package named pkg.zip in
        // the download directory unzips to a sibling directory named pkg.
        final String unzipPath = cacheParent + "/" + cacheName.substring(0, cacheName.length() - 4);
        final File unzipFile = new File(unzipPath);
        // check if have unzip cache
        if (unzipFile.exists()) {
            if (weakReference.get() == null
                    || !AppUtils.isActivityAlive(weakReference.get())) {
                return;
            }
            // A missing jumpParams becomes an empty string, so the formatted URL never contains
            // null.
            String params = TextUtils.isEmpty(mAdData.jumpParams) ? "" : mAdData.jumpParams;
            String url = weakReference.get().getString(R.string.native_url, unzipPath, params);
            Dialog dialog = new InterstitialAdDialog(weakReference.get(), mAdData, mAdType, url, mInterstitialListener, mDataInterfaces);
            if (showCallback != null) {
                showCallback.showCallback(dialog);
            } else {
                dialog.show();
            }
        } else {
            Request request = new Request.Builder()
                    .url(mAdData.imageUrl)
                    .get()
                    .build();
            // The call is asynchronous, and its callbacks run on an OkHttp thread, not the main
            // thread.
            FirebasePerfOkHttpClient.enqueue(AdRetrofitClient.getInstance().getDownloadClient().newCall(request), new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Failures are posted to the main thread through notifyLoadFailed.
                    notifyLoadFailed();

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Copies the body in 2048-byte chunks.
                    byte[] buf = new byte[2048];
                    int len;
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        ResponseBody body = response.body();
                        if (body == null) {
                            return;
                        }
                        inputStream = body.byteStream();
                        // if have cache, delete it
                        if (cacheFile.exists()) {
                            // Clears any older zip with the same name, so the new download doesn't
                            // mix with an earlier file.
                            cacheFile.delete();
                        }
                        // download to cache
                        fileOutputStream = new FileOutputStream(cacheFile);
                        while ((len = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, len);
                        }
                        fileOutputStream.flush();

                        // unzip
                        ZipUtils.unzipFile(cacheFile.getPath(), unzipPath);

                        // Dialogs must be created on the main thread, which this callback is not
                        // on.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (weakReference.get() == null
                                    || !AppUtils.isActivityAlive(weakReference.get())) {
                                return;
                            }
                            String params = TextUtils.isEmpty(mAdData.jumpParams) ? "" : mAdData.jumpParams;
                            String url = weakReference.get().getString(R.string.native_url, unzipPath, params);
                            Dialog dialog = new InterstitialAdDialog(weakReference.get(), mAdData, mAdType, url, mInterstitialListener, mDataInterfaces);
                            if (showCallback != null) {
                                showCallback.showCallback(dialog);
                            } else {
                                dialog.show();
                            }
                        });

                    } catch (Exception e) {
                        // Removes partial unzip output so the next call doesn't mistake it for a
                        // complete cache and load a broken package.
                        if (unzipFile.exists()) {
                            deleteDir(unzipFile);
                        }
                        e.printStackTrace();
                        notifyLoadFailed();
                    } finally {
                        CloseUtils.closeIO(response.body());
                        CloseUtils.closeIO(inputStream);
                        CloseUtils.closeIO(fileOutputStream);
                        // the zip is no longer needed once unzipped, or is broken after a failure
                        if (cacheFile.exists()) {
                            cacheFile.delete();
                        }
                    }
                }
            });
        }
    }

    /**
     * 直接展示下载的zip包
     */
    public void downloadZipShow(Context weakReference, AdShowCallback callback) {
        // Skips the cache query and the expiry check, and displays whatever mAdData currently
        // holds.
        showH5Dialog(new WeakReference<>(weakReference), callback);
    }

    public File getZipFile(Context context, String url) {
        // The directory name comes from a string resource. It is created only when
        // getExternalFilesDir returned a directory that does not yet exist.
        File cacheRootDir = context.getExternalFilesDir(context.getString(R.string.download_dir));
        if (cacheRootDir != null && !cacheRootDir.exists()) {
            cacheRootDir.mkdir();
        }
        // The cache file is named after the last path segment of the ad URL.
        return new File(cacheRootDir, getFileName(url));
    }

    private void notifyLoadFailed() {
        // Posted to the main looper so the listener always runs on the main thread, even when it
        // is called from an OkHttp callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mInterstitialListener != null) {
                mInterstitialListener.onLoadFailed();
            }
        });
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false and
     * leaving the remaining entries in place.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            // A directory can only be removed once it is empty, so its children are deleted first.
            return dir.delete();
        } else {
            return dir.delete();
        }
    }

    public String getFileName(String url) {
        String name = "";
        try {
            // Example: "a/b/pkg.zip" gives "pkg.zip". Any exception, such as a null url, leaves
            // the result as the empty string.
            String[] arr = url.split("/");
            name = url.split("/")[arr.length - 1];
        } catch (Exception e) {
        }
        return name;
    }
}
