package com.galviza.analysis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galviza.analysis.AnalysisManager;

/** SharedPreferences of the analytics SDK (gaid, last_app_version, the device id). */
public final class SPUtils {
    private static SPUtils sInstance;
    private final SharedPreferences sp;

    /**
     * AnalysisManager.mAnaApp has to be set before the first getInstance; the preferences object
     * is kept from then on.
     */
    private SPUtils() {
        sp = AnalysisManager.mAnaApp.getSharedPreferences("galviza_analysis_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // apply writes to disk later, but reads in this process see the value at once.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }
}
