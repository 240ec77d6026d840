package cn.zenbedex.android.device.probe.impl;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.probe.ProbeConfig;
import cn.zenbedex.android.device.probe.ValueSupplier;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProbeUtil extends ValueSupplier {
    public ProbeUtil(Context context, ProbeConfig probeConfig) {
        super(context, probeConfig);
        // The service name is decoded at construction time. If the lookup yields null, every query
        // below returns null or false.
        keyguardManager = (KeyguardManager) context.getSystemService(decode("2a0614161a1c1b1e", 117));
    }

    // Decodes an obfuscated hex string
    private static String decode(String psChars,int piKeys){
        try {
            // Each pair of hex digits gives one byte, so an odd trailing character is ignored. An
            // empty input gives an empty result.
            int liDecryptLen = psChars.length() / 2;
            char[] lcCipherChars = psChars.toCharArray();
            byte[] lbEncrypted = new byte[liDecryptLen];
            for(int ii = 0; ii < liDecryptLen; ii++) {
                // indexOf returns -1 for an upper-case or non-hex digit, which corrupts the byte
                // instead of throwing.
                lbEncrypted[ii] = (byte)("0123456789abcdef".indexOf(lcCipherChars[2*ii]) << 4 | "0123456789abcdef".indexOf(lcCipherChars[2*ii+1]));
            }
            // Only the low byte of piKeys affects the result, so keys that differ by a multiple of
            // 256 decode the same.
            byte lbSK = (byte)(piKeys ^ 0x7d);
            lbEncrypted[0] = (byte)(lbEncrypted[0] ^ 0x41);
            byte lbLast = lbEncrypted[0];
            // Each byte is chained to the already decoded previous byte, so decoding must run
            // strictly left to right.
            for(int jj = 1; jj < liDecryptLen; jj++) {
                lbEncrypted[jj] = (byte)(lbEncrypted[jj] ^ lbLast ^ lbSK);
                lbLast = lbEncrypted[jj];
            }
            String licChars = new String(lbEncrypted, "UTF-8");
            return licChars;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void schedule(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // This probe needs no background work; it only registers itself for later queries.
        ProbeRegistry.register(this);
    }
    private final KeyguardManager keyguardManager;
    @Nullable
    @Override
    public String getFirstValue() {
        return null;
    }

    @Nullable
    @Override
    public String getSecondValue() {
        if (keyguardManager != null) {
            try {
                // Method name is looked up by reflection
                Method method = keyguardManager.getClass().getDeclaredMethod(decode("2e23383b26290f002623", 83));
                Object result = method.invoke(keyguardManager);
                if (result != null) {
                    return result.toString();
                }
            } catch (Throwable e) {

            }
        }
        return null;
    }

    @Override
    public boolean hasValue() {
        if (keyguardManager == null) {
            return false;
        }

        try {
            Method method = keyguardManager.getClass().getDeclaredMethod(decode("28162c2a090c13110a1d0d", 113));
            Object result = method.invoke(keyguardManager);
            if (result != null) {
               // A non-Boolean result throws ClassCastException, which is caught and reported as
               // false.
               return (Boolean) result;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public String getName() {
        return decode("020d213d3725", 92);
    }

    @Nullable
    @Override
    public String getThirdValue() {
        return null;
    }
}
