package com.jalrevo.module.push.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.push.param.PushParam;

import ed.a;
import ed.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v7.c_2;

/**
 * These endpoints register and unregister a device push token for the signed-in merchant. Both
 * return a boolean wrapped in the common response envelope.
 */
public interface PushApi {

    @NotNull
    @o_2("/merchant-message/firebase/regist")
    c_2<CommonEntry<BooleanModel>> register(@a @Nullable PushParam param);

    @NotNull
    @o_2("/merchant-message/firebase/unRegist")
    c_2<CommonEntry<BooleanModel>> unRegister(@a @Nullable PushParam param);

}
