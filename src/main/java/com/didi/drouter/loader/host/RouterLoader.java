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
        put("@@$$/splash", activity("/splash", "com.jalrevo.module.main.ui.activity.SplashActivity"), data);
        put("@@$$/main", activity("/main", "com.jalrevo.module.main.ui.activity.MainActivity"), data);
        put("@@$$/above", activity("/above", "com.jalrevo.module.login.ui.AboveActivity"), data);
        put("@@$$/login", activity("/login", "com.jalrevo.module.login.ui.LoginActivity"), data);
        put("@@$$/sign", activity("/sign", "com.jalrevo.module.login.ui.SignUpActivity"), data);
        put("@@$$/sign/result", activity("/sign/result", "com.jalrevo.module.login.ui.SignUpResultActivity"), data);
    }

    private static RouterMeta activity(String path, String className) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, null, null, 0, 0, false);
    }
}
