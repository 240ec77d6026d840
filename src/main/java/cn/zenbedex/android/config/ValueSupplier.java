/*
 * Keeps the application context of the first non-null Context it receives; later calls are
 * ignored, and getContext returns null until one is set.
 */
package cn.zenbedex.android.config;

import android.content.Context;

public class ValueSupplier {

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setAppContext(Context context){
        if(context != null && appContext == null){
            appContext = context.getApplicationContext();
        }
    }

}
