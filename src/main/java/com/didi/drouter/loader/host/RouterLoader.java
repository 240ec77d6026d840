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
        put("@@$$/home", fragment("/home", com.jalrevo.module.home.ui.fragment.HomeFragment.class), data);
        put("@@$$/home/notifications", activity("/home/notifications", "com.jalrevo.module.home.ui.activity.NotificationsActivity"), data);
        put("@@$$/user", fragment("/user", com.jalrevo.module.user.ui.fragment.UserFragment.class), data);
        put("@@$$/user/settings", activity("/user/settings", "com.jalrevo.module.user.ui.activity.UserSettingsActivity"), data);
        put("@@$$/user/settings/pwd", activity("/user/settings/pwd", "com.jalrevo.module.user.ui.activity.UserPwdChangeActivity"), data);
        put("@@$$/user/settings/mobile", activity("/user/settings/mobile", "com.jalrevo.module.user.ui.activity.UserMobileChangeActivity"), data);
        put("@@$$/user/settings/mobile/otp", activity("/user/settings/mobile/otp", "com.jalrevo.module.user.ui.activity.UserOtpInputActivity"), data);
        put("@@$$/user/settings/about", activity("/user/settings/about", "com.jalrevo.module.user.ui.activity.AboutActivity"), data);
        put("@@$$/web", activity("/web", "com.jalrevo.module.webview.ui.WebActivity"), data);
    }

    /** A Fragment page; the proxy makes a new instance each time, as the plugin's generated proxy does. */
    private static RouterMeta fragment(String path, Class<?> clazz) {
        IRouterProxy proxy = new IRouterProxy() {
            @Override
            public Object newInstance(Context context) {
                try {
                    return clazz.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + clazz.getName(), e);
                }
            }

            @Override
            public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
                throw new RemoteMethodMatchException();
            }
        };
        return RouterMeta.build(RouterMeta.FRAGMENT)
                .assembleRouter("", "", path, clazz, proxy, null, null, 0, 0, false);
    }

    private static RouterMeta activity(String path, String className) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, null, null, 0, 0, false);
    }
}
