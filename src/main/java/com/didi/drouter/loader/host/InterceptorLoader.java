package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * The app's table of global router interceptors; the app declares none.
 */
public class InterceptorLoader extends MetaLoader {

    /**
     * Adds nothing to the map, so no global interceptor runs on any route.
     */
    @Override
    public void load(Map data) {
    }
}
