/*
 * Retrofit calls for a two-step upload. uploadSign posts a SignParam and gets back an UploadConfig
 * wrapped in CommonEntry, and upLoadImage posts a ready-made body to a URL chosen for each call.
 */
package com.jalrevo.module.base.gallery.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.gallery.model.UploadConfig;
import com.jalrevo.module.base.gallery.param.SignParam;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jalrevo.lib.net.call.Call2;

public interface UploadApi {

    @POST("/merchant-rss/public/signature/getSignature")
    @NotNull
    Call2<CommonEntry<UploadConfig>> uploadSign(@Body @Nullable SignParam param);

    /**
     * An absolute url here overrides the client's base host.
     */
    @POST
    @NotNull
    Call2<ResponseBody> upLoadImage(@Url @NotNull String url, @Body @NotNull RequestBody body);
}
