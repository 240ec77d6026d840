/*
 * Declares the Retrofit endpoints of the login flow: password login and sign-up, both returning a
 * UserModel; an area list lookup; staff OTP sending and logout; and an email-OTP request plus a
 * login call that returns an AggUserModel. Each response is wrapped in CommonEntry inside a Call2.
 */
package com.jalrevo.module.login.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.base.model.AreaListByCountryBean;
import com.jalrevo.module.login.model.AggLoginParam;
import com.jalrevo.module.login.model.AggUserModel;
import com.jalrevo.module.login.param.LoginParam;
import com.jalrevo.module.login.param.OtpParam;
import com.jalrevo.module.login.param.SignUpParam;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jalrevo.lib.net.call.Call2;

public interface LoginApi {

    /**
     * Paths start with "/", so Retrofit resolves them from the host root of the base URL and drops
     * any path segment the base URL has.
     */
    @POST("/user/staff/passwordLogin")
    @NotNull
    Call2<CommonEntry<UserModel>> login(@Body @Nullable LoginParam param);


    @POST("/user/staff/register")
    @NotNull
    Call2<CommonEntry<UserModel>> signUp(@Body @Nullable SignUpParam param);

    @GET("/crm/search/getAreaListByCountry")
    @NotNull()
    Call2<CommonEntry<List<AreaListByCountryBean>>> getAreaList();



    @POST("/crm/api/staff/sendOtp")
    @NotNull()
    Call2<CommonEntry<BooleanModel>> sendOtp(@Body @NotNull OtpParam param);


    @GET("/crm/api/staff/logout")
    @NotNull()
    Call2<CommonEntry<BooleanModel>> logOut();



    /**
     * The email is sent in the query string as userEmail. Only this call and aggLogin send the
     * isSign:yes header.
     */
    @GET("/nile-m-bff/api/user/sendEmailOtp/nileApp")
    @Headers("isSign:yes")
    @NotNull()
    Call2<CommonEntry<Void>> sendAggEmailOtp(@Query("userEmail") @NotNull String email);


    @Headers("isSign:yes")
    @POST("/nile-m-bff/api/user/login/nileApp")
    @NotNull()
    Call2<CommonEntry<AggUserModel>> aggLogin(@Body @NotNull AggLoginParam param);
}
