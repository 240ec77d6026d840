package com.galviza.analysis.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.galviza.analysis.AnalysisManager;

import java.util.UUID;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** The SIM's operator name, or "" without a SIM. */
    public static String getSimOperatorName() {
        TelephonyManager tm = (TelephonyManager) AnalysisManager.mAnaApp.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        // Null from the system is turned into "", so callers need no null check.
        return name == null ? "" : name;
    }

    /** ANDROID_ID, or else a random id kept in the SDK's preferences. */
    public static String getUniqueId() {
        String id = Settings.Secure.getString(AnalysisManager.mAnaApp.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Fallback for an empty ANDROID_ID: a 32-character hex UUID made once and reused until the
        // preferences are cleared.
        String stored = SPUtils.getInstance().getString("unique_id", "");
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString().replace("-", "");
            SPUtils.getInstance().put("unique_id", stored);
        }
        return stored;
    }
}
