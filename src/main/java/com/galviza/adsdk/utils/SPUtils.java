package com.galviza.adsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galviza.adsdk.AdManager;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences of the ad SDK, one file per name. The default file keeps each slot's cache
 * expiry (key = slot id, value = epoch ms); AdManager.COMMON_SP keeps the splash image path.
 */
public final class SPUtils {
    private static final String DEFAULT_NAME = "galviza_ad_sp";
    /**
     * One instance per file name, created on first use. It is guarded by the synchronized
     * getInstance.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Needs AdManager.mAdApp to be set before the first getInstance for a name.
        sp = AdManager.mAdApp.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, and a read right after still sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        // Stored as a long, so reading the key back with getString throws ClassCastException.
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /** Removes every key; isCommit writes synchronously. */
    public void clear(boolean isCommit) {
        if (isCommit) {
            // commit blocks until the file is written.
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }
}
