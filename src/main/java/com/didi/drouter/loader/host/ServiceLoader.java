package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's table of {@code @Service} classes, which DRouter's Gradle plugin would generate.
 */
public class ServiceLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        put(config.AppConfig.class, service(env.EnvProvider.class, "", 2), data);
        put(interceptor.RequestInterceptor.class, service(app.network.sign.SignInterceptor.class, "sign", 0), data);
    }

    private static RouterMeta service(Class<?> clazz, String alias, int cache) {
        return RouterMeta.build(RouterMeta.SERVICE).assembleService(clazz, null, alias, null, 0, cache);
    }
}
