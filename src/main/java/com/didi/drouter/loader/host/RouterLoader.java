package com.didi.drouter.loader.host;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's table of {@code @Router} pages, which DRouter's Gradle plugin would generate.
 */
public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        // Each key is "@@$$" followed by the route's path; keep the two the same when adding or
        // renaming a route.
        put("@@$$/splash", activity("/splash", "com.jalrevo.module.main.ui.activity.SplashActivity"), data);
        put("@@$$/main", activity("/main", "com.jalrevo.module.main.ui.activity.MainActivity"), data);
        put("@@$$/above", activity("/above", "com.jalrevo.module.login.ui.AboveActivity"), data);
        put("@@$$/login", activity("/login", "com.jalrevo.module.login.ui.LoginActivity"), data);
        put("@@$$/sign", activity("/sign", "com.jalrevo.module.login.ui.SignUpActivity"), data);
        put("@@$$/sign/result", activity("/sign/result", "com.jalrevo.module.login.ui.SignUpResultActivity"), data);
        // Fragments are given as Class objects because the proxy creates them directly; activities
        // are only named by string, so their classes are not loaded while the table is built.
        put("@@$$/home", fragment("/home", com.jalrevo.module.home.ui.fragment.HomeFragment.class), data);
        put("@@$$/home/notifications", activity("/home/notifications", "com.jalrevo.module.home.ui.activity.NotificationsActivity"), data);
        put("@@$$/user", fragment("/user", com.jalrevo.module.user.ui.fragment.UserFragment.class), data);
        put("@@$$/user/settings", activity("/user/settings", "com.jalrevo.module.user.ui.activity.UserSettingsActivity"), data);
        put("@@$$/user/settings/pwd", activity("/user/settings/pwd", "com.jalrevo.module.user.ui.activity.UserPwdChangeActivity"), data);
        put("@@$$/user/settings/mobile", activity("/user/settings/mobile", "com.jalrevo.module.user.ui.activity.UserMobileChangeActivity"), data);
        put("@@$$/user/settings/mobile/otp", activity("/user/settings/mobile/otp", "com.jalrevo.module.user.ui.activity.UserOtpInputActivity"), data);
        put("@@$$/user/settings/about", activity("/user/settings/about", "com.jalrevo.module.user.ui.activity.AboutActivity"), data);
        put("@@$$/web", activity("/web", "com.jalrevo.module.webview.ui.WebActivity"), data);
        put("@@$$/rn/home", activity("/rn/home", "com.jalrevo.module.rn.ui.RNActivity"), data);
        put("@@$$/work/agent", activity("/work/agent", "com.jalrevo.module.work.ui.activity.AgentActivity"), data);
        put("@@$$/work/agent/details", activity("/work/agent/details", "com.jalrevo.module.work.ui.activity.AgentDetailsActivity"), data);
        put("@@$$/work/apply_deliver", activity("/work/apply_deliver", "com.jalrevo.module.work.ui.activity.ApplyDeliverActivity"), data);
        put("@@$$/work/bind_pos_code", activity("/work/bind_pos_code", "com.jalrevo.module.work.ui.activity.BindPOSCodeActivity"), data);
        // The path and class names differ here: /work/bvn opens OnBoardingInfoActivity, and
        // /work/bvn_verification opens BVNVerificationActivity.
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
        // The only route with its own interceptor; PermissionInterceptor is attached to /work/scan
        // alone.
        put("@@$$/work/scan", activity("/work/scan", "com.jalrevo.module.work.ui.activity.ScanActivity",
                com.jalrevo.module.work.interceptor.PermissionInterceptor.class), data);
        put("@@$$/work/add_sales_leads", activity("/work/add_sales_leads", "com.jalrevo.module.work.ui.activity.AddLeadsActivity"), data);
        put("@@$$/work/choice_bd", activity("/work/choice_bd", "com.jalrevo.module.work.ui.activity.ChoiceBdActivity"), data);
        put("@@$$/work/customer/list", activity("/work/customer/list", "com.jalrevo.module.work.ui.activity.CustomerListActivity"), data);
        put("@@$$/work/deploy/customer", activity("/work/deploy/customer", "com.jalrevo.module.work.ui.activity.DeployCustomerActivity"), data);
        put("@@$$/work/lead/list", activity("/work/lead/list", "com.jalrevo.module.work.ui.activity.LeadListActivity"), data);
        put("@@$$/work/sales_assign", activity("/work/sales_assign", "com.jalrevo.module.work.ui.activity.SalesAssignActivity"), data);
        put("@@$$/work/special_fee_application_list", activity("/work/special_fee_application_list", "com.jalrevo.module.work.ui.activity.SpecialFeeApplicationListActivity"), data);
        put("@@$$/work/team/visit", activity("/work/team/visit", "com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity"), data);
        put("@@$$/work/sales", activity("/work/sales", "com.jalrevo.module.work.ui.activity.SalesActivity"), data);
        put("@@$$/work/business_details", activity("/work/business_details", "com.jalrevo.module.work.ui.activity.BusinessDetailsActivity"), data);
        put("@@$$/work/apply_pos_device_list", activity("/work/apply_pos_device_list", "com.jalrevo.module.work.ui.activity.ApplyPOSListActivity"), data);
        put("@@$$/work/apply_pos_add_user", activity("/work/apply_pos_add_user", "com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity"), data);
        put("@@$$/work/apply_pos_user_list", activity("/work/apply_pos_user_list", "com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity"), data);
        put("@@$$/work/apply_pos_user_info", activity("/work/apply_pos_user_info", "com.jalrevo.module.work.ui.activity.ApplyPOSStep2UserInfoActivity"), data);
        // /work is a fragment, while the /work/... routes are activities.
        put("@@$$/work", fragment("/work", com.jalrevo.module.work.ui.fragment.WorkFragment.class), data);
        put("@@$$/work/repair", activity("/work/repair", "com.jalrevo.module.work.ui.activity.RepairActivity"), data);
        put("@@$$/work/repair_detail", activity("/work/repair_detail", "com.jalrevo.module.work.ui.activity.RepairDetailActivity"), data);
        put("@@$$/map", activity("/map", "com.jalrevo.module.location.ui.MapActivity"), data);
        put("@@$$/work/address_verification", activity("/work/address_verification", "com.jalrevo.module.work.ui.activity.AddressVerificationActivity"), data);
        put("@@$$/user/profile", activity("/user/profile", "com.jalrevo.module.user.ui.activity.UserProfileActivity"), data);
        put("@@$$/gallery", activity("/gallery", "com.jalrevo.module.base.gallery.GalleryActivity"), data);
    }

    /** A Fragment page; the proxy makes a new instance each time, as the plugin's generated proxy does. */
    private static RouterMeta fragment(String path, Class<?> clazz) {
        // Each call makes a new fragment instance; the context argument is not used.
        IRouterProxy proxy = new IRouterProxy() {
            @Override
            public Object newInstance(Context context) {
                try {
                    // The fragment needs an accessible no-argument constructor. Without one, the
                    // error surfaces as IllegalStateException when the route is opened, not when
                    // the table loads.
                    return clazz.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + clazz.getName(), e);
                }
            }

            @Override
            public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
                // Fragment routes offer no callable methods; every callMethod fails.
                throw new RemoteMethodMatchException();
            }
        };
        // Built with the same empty first two arguments and trailing 0, 0, false as activity(), so
        // only the type, class, proxy and interceptors differ.
        return RouterMeta.build(RouterMeta.FRAGMENT)
                .assembleRouter("", "", path, clazz, proxy, null, null, 0, 0, false);
    }

    @SafeVarargs
    private static RouterMeta activity(String path, String className,
            Class<? extends com.didi.drouter.router.IRouterInterceptor>... interceptors) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, interceptors.length == 0 ? null : interceptors, null, 0, 0, false);
    }
}
