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

import ed.a;
import ed.f_2;
import ed.k_2;
import ed.o_2;
import ed.t_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v7.c_2;

/**
 * Endpoint declarations for staff login, sign-up, OTP and the aggregate login. Every call returns
 * a CommonEntry wrapper.
 */
public interface LoginApi {

    @o_2("/user/staff/passwordLogin")
    @NotNull
    c_2<CommonEntry<UserModel>> login(@a @Nullable LoginParam param);


    @o_2("/user/staff/register")
    @NotNull
    c_2<CommonEntry<UserModel>> signUp(@a @Nullable SignUpParam param);

    @f_2("/crm/search/getAreaListByCountry")
    @NotNull()
    c_2<CommonEntry<List<AreaListByCountryBean>>> getAreaList();



    @o_2("/crm/api/staff/sendOtp")
    @NotNull()
    c_2<CommonEntry<BooleanModel>> sendOtp(@a @NotNull OtpParam param);


    /**
     * Logout is issued as a bare request with no body or parameters.
     */
    @f_2("/crm/api/staff/logout")
    @NotNull()
    c_2<CommonEntry<BooleanModel>> logOut();



    /**
     * The email is sent as the userEmail query value. The isSign:yes header also appears on
     * aggLogin.
     */
    @f_2("/nile-m-bff/api/user/sendEmailOtp/nileApp")
    @k_2("isSign:yes")
    @NotNull()
    c_2<CommonEntry<Void>> sendAggEmailOtp(@t_2("userEmail") @NotNull String email);


    /**
     * This is the login step that follows sendAggEmailOtp and carries the same isSign:yes header.
     */
    @k_2("isSign:yes")
    @o_2("/nile-m-bff/api/user/login/nileApp")
    @NotNull()
    c_2<CommonEntry<AggUserModel>> aggLogin(@a @NotNull AggLoginParam param);
}
