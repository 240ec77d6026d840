package cn.zenbedex.android.device2.detect;

import android.content.Context;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Locale;

import cn.zenbedex.android.core.storage.CacheStore;
import cn.zenbedex.android.device2.codec.KeyCodec;

public class ValueCache {

    private static final String ENCODED_1 = decode("6c60393e3e3b7772676b6d", 81);

    /**
     * Returns 0 when the entry is missing, has no separator, or is older than a day. A malformed
     * number parses as timestamp 0, which also counts as expired.
     */
    public static int getValue(Context context, String baseKey) {
        String key = decodeKey(baseKey);
        String raw = CacheStore.read(context, key, "");
        if (TextUtils.isEmpty(raw)) {
            return 0;
        }
        if (raw.contains(decode("3c2d", 12))) {
            int separator = raw.indexOf(decode("3c29", 8));
            // The count starts two characters past the separator, so the separator is assumed to
            // be two characters long.
            String countText = raw.substring(separator + 2);
            String timeText = raw.substring(0, separator);
            long timestamp = 0L;
            int count = 0;
            try {
                timestamp = Long.parseLong(timeText, 16);
                count = Integer.parseInt(countText);
            } catch (Exception e) {
                // malformed entries keep the zero defaults
            }
            // entries older than one day are ignored
            if (System.currentTimeMillis() - timestamp > 24 * 3600 * 1000L) {
                return 0;
            }
            return count;
        }
        return 0;
    }

    /**
     * The stored key is a decoded prefix plus KeyCodec's decoding of the base key. store and
     * getValue must both build keys through this method.
     */
    private static String decodeKey(String baseKey) {
        return decode("6c1a434444410d081d111755", 43)
                + KeyCodec.decode(baseKey);
    }

    private static String decode(String encoded, int salt) {
        try {
            byte[] raw = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < raw.length; ++i) {
                int pos = i * 2;
                String chunk = String.valueOf(new char[]{chars[pos], chars[pos + 1]});
                raw[i] = (byte) ((Character.digit(chunk.charAt(0), 16) << 4) | Character.digit(chunk.charAt(1), 16));
            }
            byte key = (byte) (33 ^ salt);
            int len = raw.length;
            byte[] dec = new byte[len];
            raw[0] = (byte) (raw[0] ^ 24);
            dec[0] = raw[0];
            for (int i = 1; i < len; i++) {
                dec[i] = (byte) (raw[i] ^ dec[i - 1] ^ key);
                raw[i] = dec[i];
            }
            return new String(dec, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void store(Context context, String baseKey, long timestamp, int count) {
        String key = decodeKey(baseKey);
        // The timestamp is written in hex because getValue parses it with radix 16. Locale.US
        // keeps the digits ASCII.
        String value = String.format(Locale.US, decode("3d6465323373", 19), Long.toHexString(timestamp), count);
        CacheStore.write(context, key, value);
    }

    /**
     * This is a percentage chance. For example, a threshold of 30 is true for samples 0–29, about
     * 30% of calls. A threshold of 0 is never true, and 100 or more is always true.
     */
    private static boolean isSampled(float threshold) {
        int sample = new SecureRandom().nextInt(100);
        return sample < threshold;
    }

    public static boolean hasValue(Context context, String baseKey) {
        // The stored count acts as the sampling percentage, so a missing or expired entry always
        // gives false.
        int value = getValue(context, baseKey);
        return isSampled(value);
    }

}
