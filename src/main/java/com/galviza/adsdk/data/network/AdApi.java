package com.galviza.adsdk.data.network;

import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.bean.resp.AdBean;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The ad API. The real path is not known (the interface is missing from the tree); this one is
 * chosen here and served by the stand-in server.
 */
public final class AdApi {
    /**
     * Eager singleton. getService creates a new service proxy on each call, bound to whichever
     * Retrofit is current.
     */
    private static final AdApi INSTANCE = new AdApi();

    /**
     * The signature header must be computed over the same AdReq that is sent as the body.
     */
    public interface Service {
        /** The ads of the slot in bizInfo, signed over the request's query-string form. */
        @POST("ad/getAdData")
        Observable<AdCommonResult<AdBean>> getAdData(@Header("signature") String signature, @Body AdReq req);
    }

    private AdApi() {
    }

    public static AdApi getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return AdRetrofitClient.getInstance().getRetrofit().create(Service.class);
    }
}
