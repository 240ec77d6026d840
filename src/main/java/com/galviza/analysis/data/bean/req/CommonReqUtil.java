/*
 * Builds prefilled request heads and bodies for analytics events from AnalysisManager state,
 * stored preferences, device and network utilities, and the host app's package info.
 * AnalysisManager.mAnaApp must be set before either head builder or version helper runs, since
 * each dereferences it. Each head builder stamps one clock reading into both eventTime and
 * createTime.
 */
package com.galviza.analysis.data.bean.req;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.utils.DeviceUtils;
import com.galviza.analysis.utils.NetworkUtils;
import com.galviza.analysis.utils.PhoneUtils;
import com.galviza.analysis.utils.SPUtils;

public class CommonReqUtil {

    /**
     * Fills only user id, wifi state, country code and SIM operator name; eventType, the ad fields
     * and the rest stay null or zero.
     */
    public static AnalysisBody getReqBody() {
        AnalysisBody body = new AnalysisBody();
        body.userId = AnalysisManager.mUserId;
        body.wifi = NetworkUtils.isWifiConnected();
        body.countryCode = AnalysisManager.mCountryCode;
        body.operator = PhoneUtils.getSimOperatorName();
        return body;
    }

    /**
     * Only userId is prefilled; all other fields keep their defaults.
     */
    public static AnalysisBodyNew getReqBodyNew() {
        AnalysisBodyNew body = new AnalysisBodyNew();
        body.userId = AnalysisManager.mUserId;
        return body;
    }


    /**
     * gaid is read from preferences with an empty default, and imei is always an empty string.
     */
    public static CommonReqHead getCommonHead(String applicationId) {
        CommonReqHead commonReqHead = new CommonReqHead();
        commonReqHead.gaid = SPUtils.getInstance().getString("gaid", "");
        commonReqHead.imei = "";
        commonReqHead.macAddress = DeviceUtils.getMacAddress();
        commonReqHead.operSystem = "Android";
        commonReqHead.ip = NetworkUtils.getIPAddress(true);
        // One reading feeds both times, so eventTime always equals createTime.
        long currentTimeMillis = System.currentTimeMillis();
        commonReqHead.eventTime = currentTimeMillis;
        commonReqHead.createTime = currentTimeMillis;
        commonReqHead.applicationId = applicationId;
        commonReqHead.appVersion = getAppVersionName(AnalysisManager.mAnaApp.getPackageName());
        commonReqHead.appVersionCode = getAppVersionCode(AnalysisManager.mAnaApp.getPackageName());
        commonReqHead.appIdentifier = AnalysisManager.mAnaApp.getPackageName();
        commonReqHead.SDKVersion = "1.0.10";
        return commonReqHead;
    }


    /**
     * Same base fields as getCommonHead plus build, network and device-id data.
     */
    public static CommonReqHeadNew getCommonHeadNew(String applicationId) {
        CommonReqHeadNew commonReqHead = new CommonReqHeadNew();
        commonReqHead.gaid = SPUtils.getInstance().getString("gaid", "");
        commonReqHead.imei = "";
        commonReqHead.macAddress = DeviceUtils.getMacAddress();
        commonReqHead.operSystem = "Android";
        commonReqHead.ip = NetworkUtils.getIPAddress(true);
        long currentTimeMillis = System.currentTimeMillis();
        commonReqHead.eventTime = currentTimeMillis;
        commonReqHead.createTime = currentTimeMillis;
        commonReqHead.applicationId = applicationId;
        commonReqHead.appVersion = getAppVersionName(AnalysisManager.mAnaApp.getPackageName());
        commonReqHead.appVersionCode = getAppVersionCode(AnalysisManager.mAnaApp.getPackageName());
        commonReqHead.appIdentifier = AnalysisManager.mAnaApp.getPackageName();
        commonReqHead.sdkVersion = "1.0.10";
        commonReqHead.sdkType = "Android";
        commonReqHead.manufacturer = Build.MANUFACTURER;
        commonReqHead.model = Build.MODEL;
        commonReqHead.osVersion = Build.VERSION.RELEASE;
        commonReqHead.wifi = NetworkUtils.isWifiConnected();
        commonReqHead.carrier = NetworkUtils.getNetworkOperatorName();
        // Stores the enum constant's name rather than its ordinal.
        commonReqHead.networkType = NetworkUtils.getNetworkType().name();
        commonReqHead.deviceId = PhoneUtils.getUniqueId();
        return commonReqHead;
    }


    /**
     * 获取指定包名应用的版本号名称
     */
    public static String getAppVersionName(String packageName) {
        // Null or empty names return an empty string without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        String versionName = "";
        try {
            PackageManager pm = AnalysisManager.mAnaApp.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                // versionName can itself be null, and then null is returned instead of the empty
                // default.
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, and the empty default is returned.
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取app versionCode
     */
    public static int getAppVersionCode(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }
        // -1 is returned for an empty name or a package that is not found.
        int versionCode = -1;
        try {
            PackageManager pm = AnalysisManager.mAnaApp.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                // Uses the int versionCode field, deprecated on newer API levels in favour of a
                // long version code.
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
