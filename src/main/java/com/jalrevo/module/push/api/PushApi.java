/*
 * Retrofit declarations for registering and unregistering the device's push token with the
 * merchant-message service. Each POST sends a PushParam as the request body and yields a Call2
 * wrapping CommonEntry<BooleanModel>.
 */
package com.jalrevo.module.push.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.push.param.PushParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jalrevo.lib.net.call.Call2;

public interface PushApi {

    @NotNull
    @POST("/merchant-message/firebase/regist")
    Call2<CommonEntry<BooleanModel>> register(@Body @Nullable PushParam param);

    @NotNull
    @POST("/merchant-message/firebase/unRegist")
    Call2<CommonEntry<BooleanModel>> unRegister(@Body @Nullable PushParam param);

}
