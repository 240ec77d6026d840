/*
 * Declares the home module's Retrofit endpoints; the leading slash in each path makes Retrofit
 * resolve it from the host root rather than the base URL's path. Every method except notifications
 * returns a Call2 of a CommonEntry wrapper. notifications has the shape of a Kotlin suspend
 * function, taking a Continuation and producing an Await of a notification list. getIndexData's
 * userType query parameter is left out of the URL when null.
 */
package com.jalrevo.module.home.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.suspend.Await;
import com.jalrevo.module.home.model.HomeBean;
import com.jalrevo.module.home.model.MsgNumBean;
import com.jalrevo.module.home.model.NotificationSendBean;
import com.jalrevo.module.home.model.NotificationsItemBean;
import com.jalrevo.module.home.model.ResubmitBean;
import com.jalrevo.module.home.model.ResubmitSendBean;
import com.jalrevo.module.home.model.UserDetailBean;
import com.jalrevo.module.home.model.UserTypeBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jalrevo.lib.net.call.Call2;

public interface HomeApi {

    @GET("/crm/api/staff/detail")
    @NotNull
    Call2<CommonEntry<UserDetailBean>> getUserDetail();

    //获取首页数据
    @GET("/crm/index/getIndexData")
    @NotNull
    Call2<CommonEntry<HomeBean>> getIndexData(@Query("userType") @Nullable String useTyle);

    /**
     * The bean is serialized as the request body by the converter configured on Retrofit.
     */
    @POST("/crm/api/staff/resubmit")
    @NotNull
    Call2<CommonEntry<ResubmitBean>> resubmit(@Body @NotNull ResubmitSendBean bean);

    //用户类型
    @GET("/crm/index/userType")
    @NotNull
    Call2<CommonEntry<List<UserTypeBean>>> getUserType();

    //系统消息
    @POST("/merchant-message/firebase/page")
    @Nullable
    Object notifications(@Body @NotNull NotificationSendBean bean, @NotNull Continuation<? super Await<CommonEntry<List<NotificationsItemBean>>>> continuation);

    @GET("/merchant-message/firebase/countUnclick")
    @NotNull
    Call2<CommonEntry<MsgNumBean>> unClick();

    /**
     * The payload type is Object, so any response data is left untyped.
     */
    @GET("/merchant-message/firebase/clickAll")
    @NotNull
    Call2<CommonEntry<Object>> clickAll();

}
