package com.galviza.analysis.data.network;

import com.galviza.analysis.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The analytics SDK's own Retrofit client on BASE_URL (set by AnalysisManager.init). The system
 * property app.api.override (e.g. http://127.0.0.1:PORT/) sends its requests to that server
 * instead; BASE_URL itself stays, so rules that read it (the release upload interval) still hold.
 * Calls run on the subscribing thread: the upload loop relies on that.
 */
public final class AnalysisRetrofitClient {
    public static final String API_OVERRIDE_PROPERTY = "app.api.override";
    public static String BASE_URL = BuildConfig.analyReleaseUrl;

    /**
     * One client for every rebuilt Retrofit, so connections are reused; each phase times out after
     * 15 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();
    private static Retrofit sRetrofit;

    private AnalysisRetrofitClient() {
    }

    /** Built again when the effective base URL changes. */
    public static synchronized Retrofit getRetrofit() {
        // Read on every call, so setting or clearing the property takes effect the next time a
        // Retrofit is fetched; a blank value is ignored.
        String override = System.getProperty(API_OVERRIDE_PROPERTY);
        String url = override != null && !override.trim().isEmpty() ? override.trim() : BASE_URL;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(url)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }
}
