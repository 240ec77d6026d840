package com.jalrevo.module.ads.service;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.annotation.Service;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.BuildConfig;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.google.gson.Gson;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.module.ads.model.ConfigBean;
import com.jalrevo.module.ads.utils.JumpUtils;
import com.jalrevo.module.base.entry.Counter;

import ads.AdsServer;
import appcontext.AppContextHolder;
import buildinfo.ErrorRetryClickListener;
import config.AppConfig;
import service.ServiceLocator;

/**
 * The ad SDK set up for the app's environment: the ad host follows the environment (release and
 * publish the release host, pre and gray the pre-release host, the rest the test host). The app's
 * ad application id, merchant id and signing key are secrets the source tree never held: they stay
 * empty here until a build supplies them.
 */
@Service(function = AdsServer.class)
public class AdsService implements AdsServer {

    /** The name under which the home banner's slot is set up on the ad platform. */
    public static final String HOME_BANNER_SLOT = "home_banner";

    @Override
    public void init(Context context, String memberId) {
        ConfigBean config = config();
        Application application = (Application) context.getApplicationContext();
        ErrorRetryClickListener buildInfo = ServiceLocator.getService(AppConfig.class).getBuildInfo();
        // Without build info, the channel passed to the SDK is null.
        String channel = buildInfo == null ? null : buildInfo.channel;
        // True only in the process named after the package. Every other process of the app passes
        // false.
        boolean mainProcess = application.getPackageName().equals(Application.getProcessName());
        AdManager.init(application, config.getAdAppId(), memberId, config.getAdMerchantId(),
                config.getAdPrivateKey(), countryCode(), config.getUrl(), channel, mainProcess);
    }

    @Override
    public void bindMember(Application application, String memberId) {
        // Binding a member runs the whole SDK init again with the new member id.
        init(application, memberId);
    }

    @Override
    public String getSlotId() {
        return HOME_BANNER_SLOT;
    }

    @Override
    public void onAdClick(AdEntity adEntity) {
        // Uses the application context rather than an activity.
        JumpUtils.INSTANCE.jump(adEntity, AppContextHolder.getContext());
    }

    /**
     * A new bean is built on every init, so the environment is read each time.
     */
    private static ConfigBean config() {
        ConfigBean bean = new ConfigBean();
        String env = ServiceLocator.getService(AppConfig.class).getEnvironment();
        // The literal-first equals also handles a null environment, which falls through to the
        // test host.
        if ("release".equals(env) || "publish".equals(env)) {
            bean.setUrl(BuildConfig.adReleaseUrl);
        } else if ("pre".equals(env) || "gray".equals(env)) {
            bean.setUrl(BuildConfig.adUatUrl);
        } else {
            bean.setUrl(BuildConfig.adTestUrl);
        }
        bean.setAdAppId("");
        bean.setAdMerchantId("");
        bean.setAdPrivateKey("");
        return bean;
    }

    /** The country the user picked (as the sign interceptor reads it), or "" before one is picked. */
    private static String countryCode() {
        // The value is stored as Counter JSON. Both a missing entry and a missing country give "".
        String data = SerializeKt.deserialize("sp_country_code", String.class);
        if (data == null) {
            return "";
        }
        Counter counter = new Gson().fromJson(data, Counter.class);
        return counter == null || counter.getCountryCode() == null ? "" : counter.getCountryCode();
    }
}
