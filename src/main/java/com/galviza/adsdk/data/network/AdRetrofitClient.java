package com.galviza.adsdk.data.network;

import com.galviza.adsdk.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad SDK's own HTTP clients: Retrofit on BASE_URL (set by AdManager.init) for the ad API, and a
 * plain client for downloads (H5 ad packages). The system property app.api.override
 * (e.g. http://127.0.0.1:PORT/) sends the API requests to that server instead; without it the
 * code's host stands. Calls run on the subscribing thread (the callers choose the schedulers).
 */
public final class AdRetrofitClient {
    public static final String API_OVERRIDE_PROPERTY = "app.api.override";
    /**
     * Public and writable, and read again on every getRetrofit call, so a later change takes
     * effect on the next request.
     */
    public static String BASE_URL = BuildConfig.adReleaseUrl;

    private static final AdRetrofitClient INSTANCE = new AdRetrofitClient();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * newBuilder shares mClient's connection pool and dispatcher; only the read timeout changes,
     * from 15 s to 60 s.
     */
    private final OkHttpClient mDownloadClient = mClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private Retrofit mRetrofit;

    private AdRetrofitClient() {
    }

    public static AdRetrofitClient getInstance() {
        return INSTANCE;
    }

    /** The base URL requests go to now: the override if set, else BASE_URL. */
    public static String effectiveBaseUrl(String codeBaseUrl) {
        String override = System.getProperty(API_OVERRIDE_PROPERTY);
        String url = override != null && !override.trim().isEmpty() ? override.trim() : codeBaseUrl;
        return url.endsWith("/") ? url : url + "/";
    }

    /** Built again when the effective base URL changes (init with another host, or the override). */
    public synchronized Retrofit getRetrofit() {
        String url = effectiveBaseUrl(BASE_URL);
        // Rebuilt only when the effective URL string differs from the current base URL; otherwise
        // the existing instance is reused.
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(url)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    public OkHttpClient getDownloadClient() {
        // This client has no converters; callers read the raw response body themselves.
        return mDownloadClient;
    }
}
