package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's table of {@code @Router} pages, which DRouter's Gradle plugin would generate.
 */
public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        put("@@$$/work/agent", activity("/work/agent", "com.jalrevo.module.work.ui.activity.AgentActivity"), data);
        put("@@$$/work/agent/details", activity("/work/agent/details", "com.jalrevo.module.work.ui.activity.AgentDetailsActivity"), data);
        put("@@$$/work/apply_deliver", activity("/work/apply_deliver", "com.jalrevo.module.work.ui.activity.ApplyDeliverActivity"), data);
        put("@@$$/work/bind_pos_code", activity("/work/bind_pos_code", "com.jalrevo.module.work.ui.activity.BindPOSCodeActivity"), data);
        put("@@$$/work/bvn", activity("/work/bvn", "com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity"), data);
        put("@@$$/work/bvn_verification", activity("/work/bvn_verification", "com.jalrevo.module.work.ui.activity.BVNVerificationActivity"), data);
        put("@@$$/work/bvn_verification_otp", activity("/work/bvn_verification_otp", "com.jalrevo.module.work.ui.activity.BvnOtpVerificationActivity"), data);
        put("@@$$/work/code", activity("/work/code", "com.jalrevo.module.work.ui.activity.VerificationCodeActivity"), data);
        put("@@$$/work/deliver", activity("/work/deliver", "com.jalrevo.module.work.ui.activity.DeliverPOSActivity"), data);
        put("@@$$/work/deliver/details", activity("/work/deliver/details", "com.jalrevo.module.work.ui.activity.DeliverDetailsActivity"), data);
        put("@@$$/work/device", activity("/work/device", "com.jalrevo.module.work.ui.activity.DeviceActivity"), data);
        put("@@$$/work/device_detail", activity("/work/device_detail", "com.jalrevo.module.work.ui.activity.DeviceDetailActivity"), data);
        put("@@$$/work/device_transfer", activity("/work/device_transfer", "com.jalrevo.module.work.ui.activity.DeviceTransferActivity"), data);
        put("@@$$/work/on_boarding", activity("/work/on_boarding", "com.jalrevo.module.work.ui.activity.OnBoardingActivity"), data);
        put("@@$$/work/record", activity("/work/record", "com.jalrevo.module.work.ui.activity.RecordActivity"), data);
        put("@@$$/work/transfer/details", activity("/work/transfer/details", "com.jalrevo.module.work.ui.activity.TransferDetailsActivity"), data);
        put("@@$$/work/transfer_pos", activity("/work/transfer_pos", "com.jalrevo.module.work.ui.activity.TransferPOSActivity"), data);
        put("@@$$/work/transfer_success", activity("/work/transfer_success", "com.jalrevo.module.work.ui.activity.TransferPOSSuccessActivity"), data);
        put("@@$$/work/user_list", activity("/work/user_list", "com.jalrevo.module.work.ui.activity.UserListActivity"), data);
        put("@@$$/work/scan", activity("/work/scan", "com.jalrevo.module.work.ui.activity.ScanActivity",
                com.jalrevo.module.work.interceptor.PermissionInterceptor.class), data);
    }

    @SafeVarargs
    private static RouterMeta activity(String path, String className,
            Class<? extends com.didi.drouter.router.IRouterInterceptor>... interceptors) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, interceptors.length == 0 ? null : interceptors, null, 0, 0, false);
    }
}
