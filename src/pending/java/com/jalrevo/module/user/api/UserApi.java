package com.jalrevo.module.user.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.user.param.ModifyBreakSwitchReq;
import com.jalrevo.module.user.param.ModifyUserParam;

import ed.a;
import ed.f_2;
import ed.o_2;

import org.jetbrains.annotations.NotNull;

import v7.c_2;

/**
 * Staff profile endpoints. Most paths sit under /crm/api/staff, but modifyBreakSwitch uses
 * /api/crm/staff. Every call returns the common response envelope.
 */
public interface UserApi {
    @f_2("/crm/api/staff/detail")
    @NotNull
    c_2<CommonEntry<UserModel>> getUserInfo();

    @NotNull
    @o_2("/crm/api/staff/modify")
    c_2<CommonEntry<BooleanModel>> modifyUserInfo(@a @NotNull ModifyUserParam param);


    /**
     * This call posts to the server, like modifyUserInfo.
     */
    @o_2("/crm/api/staff/changePhone")
    @NotNull
    c_2<CommonEntry<BooleanModel>> changePhone(@a @NotNull ModifyUserParam param);

    @o_2("/crm/api/staff/changePassword")
    @NotNull
    c_2<CommonEntry<BooleanModel>> changePassword(@a @NotNull ModifyUserParam param);

    @o_2("/api/crm/staff/modifyBreakSwitch")
    @NotNull
    c_2<CommonEntry<BooleanModel>> modifyBreakSwitch(@a @NotNull ModifyBreakSwitchReq param);
}
