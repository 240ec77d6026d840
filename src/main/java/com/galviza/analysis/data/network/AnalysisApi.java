package com.galviza.analysis.data.network;

import com.galviza.analysis.data.bean.req.AnalysisReq;
import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The analytics API. The real paths are not known (the interface is missing from the tree); these
 * are chosen here and served by the stand-in server.
 */
public final class AnalysisApi {
    /**
     * Eager singleton that holds no state of its own.
     */
    private static final AnalysisApi INSTANCE = new AnalysisApi();

    /**
     * Every call sends a signature header and an Authorization header. Paths without a leading
     * slash resolve against the Retrofit base URL.
     */
    public interface Service {
        /** A batch of ad events (bizInfo: JSON array of {head, body}). */
        @POST("analysis/sendData")
        Observable<AnalysisCommonResult> sendData(@Header("signature") String signature,
                                                  @Header("Authorization") String authorization,
                                                  @Body AnalysisReq req);

        /** A batch of app click and screen events. */
        @POST("analysis/sendDataNew")
        Observable<AnalysisCommonResult> sendDataNew(@Header("signature") String signature,
                                                     @Header("Authorization") String authorization,
                                                     @Body AnalysisReq req);

        /** The device's install information, once per SDK version. */
        @POST("analysis/sendInstallInfo")
        Observable<AnalysisCommonResult> sendInstallInfo(@Header("signature") String signature,
                                                         @Header("Authorization") String authorization,
                                                         @Body AnalysisReq req);
    }

    private AnalysisApi() {
    }

    public static AnalysisApi getInstance() {
        return INSTANCE;
    }

    /**
     * A new Service proxy is created on each call, on the Retrofit instance from
     * AnalysisRetrofitClient.
     */
    public Service getService() {
        return AnalysisRetrofitClient.getRetrofit().create(Service.class);
    }
}
