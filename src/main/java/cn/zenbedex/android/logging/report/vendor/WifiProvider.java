package cn.zenbedex.android.logging.report.vendor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.logging.report.IdProvider;
import cn.zenbedex.android.logging.report.SdkConfig;
import cn.zenbedex.android.probe.util.ProbeUtil;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Reads oaid, vaid and aaid by reflection from a class loaded by name, and builds an SDK id from
 * four values fetched through ProbeUtil.decodeValue. The class and one instance are created once
 * in the constructor; each id getter then looks up a method taking a Context on that class and
 * invokes it with the inherited context, returning null when the instance is missing or any step
 * throws. init only registers the provider with DeviceRegistry. String literals are hex-encoded
 * and read through a private decode that follows the same scheme as SystemStateProvider's but with
 * different constants.
 */
public class WifiProvider extends IdProvider {

    /**
     * Both fields stay null if loading fails; clazz can be set while instance is null if only
     * construction fails.
     */
    private Object instance;
    private Class clazz;

    public WifiProvider(Context context, SdkConfig config) {
        super(context, config);
        // Runs in the constructor so every getter sees the loaded class and instance from the
        // first call.
        initInstance();
    }

    @SuppressLint("PrivateApi")
    private void initInstance() {
        try {
            clazz = Class.forName(decode("7b0907464a0a0f131803084f42084f420118194762283127181c1a0804123e211819", 5));
            // Needs an accessible no-argument constructor; any failure is swallowed and leaves
            // instance null.
            instance = clazz.newInstance();
        } catch (Throwable ignored) {
        }
    }

    // Hex string to bytes, then a chained XOR with the key.
    private static String decode(String data, int key) {
        try {
            byte[] bArr = new byte[data.length() / 2];
            char[] charArray = data.toCharArray();
            for (int i = 0; i < bArr.length; i++) {
                int i3 = i * 2;
                bArr[i] = (byte) ((("0123456789abcdef".indexOf(charArray[i3]) << 4) | "0123456789abcdef".indexOf(charArray[i3 + 1])) & 255);
            }
            // XOR with 0 leaves the key itself as the mask, unlike the other decoder's offset.
            byte b = (byte) (key ^ 0);
            // The first byte gets its own fixed mask before the chained XOR over the rest.
            bArr[0] = (byte) (bArr[0] ^ 24);
            byte b2 = bArr[0];
            for (int i2 = 1; i2 < bArr.length; i2++) {
                byte b3 = (byte) (b2 ^ bArr[i2] ^ b);
                bArr[i2] = b3;
                b2 = b3;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty string on any exception, including an empty input, where bArr[0] is
            // out of range.
            return "";
        }
    }

    private String buildSdkId() {

        // Values are fetched as tail, last and head; null is returned only when all three are
        // empty.
        String tailValue = ProbeUtil.decodeValue(decode("6a4d1113544c4c170b4c17084347514a565110105f5c58", 80));

        String lastValue = ProbeUtil.decodeValue(decode("6a035f5d1a020259460d091f04181f5e5312151f2435031a16", 30));
        String headValue = ProbeUtil.decodeValue(decode("6a25797b3c24247f63247f602b2f39223e397875343339", 56));
        if (TextUtils.isEmpty(headValue) && TextUtils.isEmpty(lastValue)
                && TextUtils.isEmpty(tailValue)) {
            return null;
        }
        // The middle part is fetched only after that check, and is not itself checked.
        String middleValue = ProbeUtil.decodeValue(decode("6a025e5308031a1755470c081e05191e5f5818120e08171714050a12", 31));
        // Parts are joined as head, middle, tail, last with a separator decoded from the same hex
        // under three different keys, so the three separators may differ.
        return new StringBuilder(headValue)
                                .append(decode("64", 5))
                                .append(middleValue)
                                .append(decode("64", 70)).append(tailValue).append(decode("64", 101)).append(lastValue).toString();
    }

    @Override
    public void init(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        DeviceRegistry.register(this);
    }

    @Nullable
    @Override
    public String getSdkId() {
        return buildSdkId();
    }

    @Override
    public String getOaid() {
        if (instance == null) {
            return null;

        }
        try {
            // The method is looked up on each call; a return value that is not a String fails the
            // cast and is caught, giving null.
            Method method = clazz.getDeclaredMethod(decode("7f33201326393c", 49), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public String getVaid() {
        if (instance == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(decode("7f45567c494f4a", 71), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        // True as soon as the class loaded, even if creating the instance failed, in which case
        // the getters still return null.
        return clazz != null || instance != null;
    }

    @Override
    public String getProviderName() {
        // The name is decoded again on each call.
        return decode("4051484e4244", 64);
    }

    @Override
    public String getAaid() {
        if (instance == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(decode("7f382b0f3a3237", 58), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

}
