/*
 * Retrofit declarations for the staff profile endpoints: a GET for the current user's details, and
 * POSTs to modify the profile, phone, password and break switch. The profile, phone and password
 * changes share ModifyUserParam as their body, while the break switch takes ModifyBreakSwitchReq.
 * Every call returns a Call2 wrapping CommonEntry, with BooleanModel as the payload for all but
 * the detail fetch.
 */
package com.jalrevo.module.user.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.user.param.ModifyBreakSwitchReq;
import com.jalrevo.module.user.param.ModifyUserParam;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import com.jalrevo.lib.net.call.Call2;

public interface UserApi {
    @GET("/crm/api/staff/detail")
    @NotNull
    Call2<CommonEntry<UserModel>> getUserInfo();

    @NotNull
    @POST("/crm/api/staff/modify")
    Call2<CommonEntry<BooleanModel>> modifyUserInfo(@Body @NotNull ModifyUserParam param);


    @POST("/crm/api/staff/changePhone")
    @NotNull
    Call2<CommonEntry<BooleanModel>> changePhone(@Body @NotNull ModifyUserParam param);

    @POST("/crm/api/staff/changePassword")
    @NotNull
    Call2<CommonEntry<BooleanModel>> changePassword(@Body @NotNull ModifyUserParam param);

    @POST("/api/crm/staff/modifyBreakSwitch")
    @NotNull
    Call2<CommonEntry<BooleanModel>> modifyBreakSwitch(@Body @NotNull ModifyBreakSwitchReq param);
}
