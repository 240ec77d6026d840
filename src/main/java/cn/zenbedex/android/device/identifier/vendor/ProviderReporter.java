/*
 * Reads device, app-scoped and app-instance identifiers from a vendor content provider by calling
 * named methods on it through an unstable client. Each identifier getter goes through queryString,
 * which accepts a reply only when its status field is 0, and isSupported goes through queryBoolean
 * in the same way. The provider URI, method names and reply keys are all kept as hex strings and
 * turned into text by decode before use. start does no background work and reports readiness to
 * the callback at once.
 */
package cn.zenbedex.android.device.identifier.vendor;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.identifier.IdentifierProvider;
import cn.zenbedex.android.device.identifier.ProviderCallback;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 通过provider方式获取设备标识。
 */

public class ProviderReporter extends IdentifierProvider {

    /**
     * Built once when the class loads, and every query below connects to this authority.
     */
    private static final Uri PROVIDER_URI =
            Uri.parse(decode("44434e555e4455015a4f03420f0f545844470008424e44555252421909424e4455525242", 37));


    /**
     * Gates the three identifier getters: while it is false they return null without contacting
     * the provider.
     */
    private boolean available;

    public ProviderReporter(Context context, ProviderCallback callback) {
        super(context, callback);
    }

    @Nullable
    @Override
    public String getAppScopedId() {
        if (!available) {
            return null;
        }
        // The caller's package name goes in as the call argument, and the reply key differs from
        // the one getAppInstanceId reads.
        return queryString(decode("40796a596c7376", 17),decode("4e62",5),getPackageName());
    }

    @Override
    public String getName() {
        return decode("690b071b18", 122);
    }

    @Override
    public void start(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // The executor is ignored and readiness is signalled synchronously, before any provider
        // call, so isSupported may still return false afterwards.
        callback.onReady(this);
    }

    @Override
    public boolean isSupported() {
        // Makes a fresh provider call on every invocation, and no result is cached.
        return queryBoolean();
    }


    @Nullable
    @Override
    public String getDeviceId() {
        if (!available) {
            return null;
        }
        // Unlike the two per-app getters, this call passes a null argument.
        return queryString(decode("40697a50656366", 1),decode("4e65",2),null);
    }

    @Nullable
    @Override
    public String getAppInstanceId() {
        if (!available) {
            return null;
        }
        return queryString(decode("40011236030b0e", 105),decode("4e7e",25),getPackageName());
    }


    private String getPackageName() {
        // Prefers the name from ApplicationInfo and falls back to Context.getPackageName when that
        // info is null or its name is empty.
        ApplicationInfo ai = context.getApplicationInfo();
        if (ai != null && !TextUtils.isEmpty(ai.packageName)) {
            return ai.packageName;
        }
        return context.getPackageName();
    }


    // 解码十六进制形式的混淆字符串，每个字节与前一个解码结果及密钥异或
    private static String decode(String text,int i){
        // Keeps this starting value if decoding throws, after the stack trace is printed.
        String d = "";
        try {

            final String baseChars = "0123456789abcdef";
            int length = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] decodeByte = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int pos = i2 * 2;
                // Each pair of hex digits becomes one byte, so the pair "a3" gives 10 << 4 | 3 =
                // 163, stored as the signed byte -93. An odd trailing character is ignored, and
                // the input must use lowercase digits because any other character gives indexOf
                // -1.
                decodeByte[i2] = (byte) ((baseChars.indexOf(hexChars[pos]) << 4) | baseChars.indexOf(hexChars[pos + 1]));
            }
            // The chaining key comes from the caller's number, truncated to a byte, while the
            // first byte uses its own fixed mask.
            byte key=(byte)(i^0x6a);
            decodeByte[0] ^= 0x27;
            for (int i3 = 1; i3 < length; i3++) {
                byte last = decodeByte[i3 - 1];
                byte origin = decodeByte[i3];
                decodeByte[i3] = (byte) (last ^ origin ^ key);
            }
            d = new String(decodeByte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;
    }

    private String queryString(String method,String key,String deviceId){
        Bundle value = null;
        try {
            final int version = Build.VERSION.SDK_INT;
            // An unstable client means that if the provider process dies, the failure shows up
            // here as an exception, which the catch logs, and this process is not affected.
            ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(PROVIDER_URI);
            if (null != client) {
                value = client.call(method, deviceId, null);
                // close() exists only from API 24 (N), and older releases offer only release().
                if (version >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    //noinspection deprecation
                    client.release();
                }
            }
            if (null != value) {
                // A reply counts only when its status int is 0. A missing status reads as -1 and,
                // like any other non-zero code, yields null.
                if(0 == value.getInt(decode("44080f05",110), -1)){
                    return value.getString(key);
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        // Reached when there is no client, no reply, a non-zero status or any exception.
        return null;
    }


    private boolean queryBoolean(){
        Bundle value = null;
        try {
            final int version = Build.VERSION.SDK_INT;
            ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(PROVIDER_URI);
            if (null != client) {
                // Follows the same connect, call and release sequence as queryString, but with no
                // argument.
                value = client.call(decode("4e764c4a696c73716a", 6), null, null);
                if (version >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    //noinspection deprecation
                    client.release();
                }
            }
            if (null != value) {
                if(value.getInt(decode("4443444e",37), -1) == 0){
                    // With status 0, a missing flag defaults to true, and every other path returns
                    // false.
                    return value.getBoolean(decode("4e52484e4d4857554e", 34), true);
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return false;
    }
}
