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
        put("@@$$/web", activity("/web", "com.jalrevo.module.webview.ui.WebActivity"), data);
    }

    private static RouterMeta activity(String path, String className) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, null, null, 0, 0, false);
    }
}
