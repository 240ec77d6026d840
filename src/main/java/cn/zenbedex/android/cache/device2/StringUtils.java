/*
 * Static string helpers: IPv4 formatting of a packed int and of a prefix length, splitting that
 * drops empty pieces, blank checks, reversal and a fixed pattern match. The field separators and
 * the pattern text are produced at run time by the private decrypt method, so they cannot be read
 * from the source.
 */
package cn.zenbedex.android.cache.device2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Compiled once at class load from decoded text and shared by every matchesPattern call.
     */
    private static final Pattern PATTERN = Pattern.compile(decrypt("2d600c11787d0b0e7e37587f7d0b0f7f172e0e317d0b0a7a74752e4d752e5b176264100c11787d0b0e7e37587f7d0b0f7f172e0e317d0b0a7a74752e4d752e5b16445e584f",126));

    /**
     * The low byte is emitted first, so 0x0100A8C0 yields the fields 192, 168, 0, 1 in that order.
     */
    public static String intToIp(final int i) {
        return (i & 255) + decrypt("5d",49) + ((i >> 8) & 255) + decrypt("5d",16) + ((i >> 16) & 255) + decrypt("5d",30) + (i >> 24 & 255);
    }

    // Decodes a hex string and undoes its chained XOR obfuscation keyed by paramInt.
    private static String decrypt(String paramString, int paramInt)
    {
        try
        {
            // Two hex digits form one byte, so an odd trailing character is ignored.
            int i = paramString.length() / 2;
            char[] arrayOfChar = paramString.toCharArray();
            byte[] arrayOfByte1 = new byte[i];
            for (int k = 0; k < i; k++)
            {
                int m = k * 2;
                arrayOfByte1[k] = ((byte)("0123456789abcdef".indexOf(arrayOfChar[m]) << 4 | "0123456789abcdef".indexOf(arrayOfChar[(m + 1)])));
            }
            // The first byte is XORed with 0x73 alone; each later byte is XORed with the
            // previously decoded byte and the key byte, so decoding must run left to right.
            byte b = (byte)(paramInt ^ 0x68);
            arrayOfByte1[0] = ((byte)(0x73 ^ arrayOfByte1[0]));
            byte c = arrayOfByte1[0];
            for (int n = 1; n < i; n++)
            {
                arrayOfByte1[n] = ((byte)(c ^ arrayOfByte1[n] ^ b));
                c = arrayOfByte1[n];
            }
            return new String(arrayOfByte1, "UTF-8");
        }
        catch (Exception localException)
        {
            // Any failure, including empty input where index 0 does not exist, is printed and
            // yields an empty string.
            localException.printStackTrace();
        }
        return "";
    }
    public static List split(String str, String sp) {
        ArrayList<String> list = new ArrayList<String>();
        if (str == null || str.length() == 0) {
            return list;
        }
        if (sp == null || sp.length() == 0) {
            list.add(str);
            return list;
        }
        if (str.equals(sp)) {
            return list;
        }
        // Empty pieces are skipped: "a,,b" split on "," gives "a", then "b".
        while (true) {
            int index = str.indexOf(sp);
            if (index == -1) {
                // Only a trailing piece that is not blank is kept.
                if (!isEmpty(str)) {
                    list.add(str);
                }
                return list;
            }
            if (index != 0) {
                if (index < 1) continue;
                list.add(str.substring(0, index));
            }
            str = str.substring(sp.length() + index);
        }
    }

    public static boolean isEmpty(final String s) {
        return s == null || "".equals(s.trim()) || s.length() == 0;
    }

    /**
     * Unlike the single-string overload, whitespace-only elements count as non-empty here.
     */
    public static boolean isEmpty(final String... array) {
        if (array == null) {
            return true;
        }
        for (final String s : array) {
            if (s != null && !"".equals(s) && s.length() > 0) {
                return false;
            }
        }
        return true;
    }

    public static String prefixLengthToMask(final int n) {
        // Keeps the top n bits, so n=24 gives 255, 255, 255, 0. For n=0, Java masks the shift to 0
        // and all four fields become 255.
        final int n2 = -1 << 32 - n;
        return (n2 >> 24 & 0xFF) + decrypt("5d",77) + ((n2 >> 16) & 255) + decrypt("5d",25) + ((n2 >> 8) & 255) + decrypt("5d",44) + (n2 & 255);
    }

    public static String reverse(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return new StringBuilder(text).reverse().toString();
    }

    public static boolean matchesPattern(final String str) {
        // The whole string must match, not just a substring.
        return StringUtils.PATTERN.matcher(str).matches();
    }

}
