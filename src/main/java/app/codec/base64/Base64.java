/*
 * Encodes bytes as Base64 text, using either the standard alphabet with '=' padding or the
 * URL-safe alphabet without padding, and counts characters that belong to neither alphabet. The
 * lookup tables are built once at class load. encode packs each whole 3-byte group into a 24-bit
 * integer and emits four characters for it, then writes a 1- or 2-byte tail separately for each
 * alphabet.
 */
package app.codec.base64;

import java.util.Arrays;

public final class Base64 {
    /**
     * Indexed by 6-bit values 0 to 63; the URL-safe alphabet differs only at 62 and 63.
     */
    public static final char[] STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final char[] URL_SAFE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    /**
     * Indexed by character code 0 to 255: alphabet characters hold their 6-bit value, '=' holds 0
     * and every other entry holds -1.
     */
    public static final int[] STANDARD_DECODE = new int[256];
    public static final int[] URL_SAFE_DECODE = new int[256];

    static {
        // set the decode array values to the default
        Arrays.fill(STANDARD_DECODE, -1);
        int size = STANDARD_ALPHABET.length;
        for (int i = 0; i < size; i++) {
            STANDARD_DECODE[STANDARD_ALPHABET[i]] = i;
        }
        // set all the equal signs to zero
        STANDARD_DECODE['='] = 0;

        // set the decode array values to the default
        Arrays.fill(URL_SAFE_DECODE, -1);
        size = URL_SAFE_ALPHABET.length;
        for (int i = 0; i < size; i++) {
            URL_SAFE_DECODE[URL_SAFE_ALPHABET[i]] = i;
        }
        // set all the equal signs to zero
        URL_SAFE_DECODE['='] = 0;
    }

    /**
     * Counts the characters that belong to neither the standard nor the URL-safe alphabet
     *
     * @param value the string to check
     * @return the number of invalid characters
     */
    public static int countInvalidChars(String value) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);

            // The range test comes first so a lookup never goes past index 255. '=' counts as
            // valid because both tables map it to 0, so "ab=?" gives a count of 1.
            if (c >= STANDARD_DECODE.length || ((STANDARD_DECODE[c] == -1) && (URL_SAFE_DECODE[c] == -1))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Encodes an array of bytes into a base64 string
     *
     * @param value bytes the bits to encode
     * @return the base 64 String
     */
    public static String encode(byte[] value, final boolean URL_SAFE) {
        // Null is handled like an empty array.
        final int len = value != null ? value.length : 0;
        if (len == 0) {
            return "";
        }

        // For len 5, standard gives (4 / 3 + 1) << 2 = 8 chars and URL-safe gives (1 << 2) + 2 + 1
        // = 7 chars with no padding.
        int vLen = (len == 0) ? 0 : URL_SAFE ? ((len / 3) << 2) + (len % 3 != 0 ? len % 3 + 1 : 0) : ((len - 1) / 3 + 1) << 2;

        char[] chars = new char[vLen];

        int byteIdx = 0;
        int charIdx = 0;

        int limit = len - (len % 3);
        int triplet;

        while (byteIdx < limit) {
            // Masking with 0xFF stops sign extension, so byte -1 adds 255.
            triplet = (value[byteIdx++] & 0xFF) << 16;
            triplet = triplet | ((value[byteIdx++] & 0xFF) << 8);
            triplet = triplet | (value[byteIdx++] & 0xFF);

            if (URL_SAFE) {
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 18 & 0x3F];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 12 & 0x3F];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 6 & 0x3F];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet & 0x3F];
            } else {
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 18 & 0x3F];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 12 & 0x3F];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 6 & 0x3F];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet & 0x3F];
            }
        }

        int delta = len - limit;

        if (URL_SAFE) {
            if (delta == 1) {
                // The byte sits in bits 15..8, so >>> 10 gives its top 6 bits and >>> 4 gives its
                // low 2 bits followed by four zeros; 0xFF becomes "_w".
                triplet = (value[byteIdx] & 0xFF) << 8;
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 10 & 0x3F];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 4 & 0x3F];
            } else if (delta == 2) {
                // The two bytes fill bits 17..2 of an 18-bit value, so >>> 12 needs no mask.
                triplet = (value[byteIdx++] & 0xFF) << 10;
                triplet = triplet | ((value[byteIdx++] & 0xFF) << 2);

                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 12];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet >>> 6 & 0x3F];
                chars[charIdx++] = Base64.URL_SAFE_ALPHABET[triplet & 0x3F];
            }
        } else {
            if (delta == 1) {
                // no need to do `bytesIdx += 1` since the array has ended
                triplet = (value[byteIdx] & 0xFF) << 10;

                // 'M' (77) gives indexes 19 and 16, so the output is "TQ==".
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 12];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 6 & 0x3F];
                chars[charIdx++] = '=';
                chars[charIdx++] = '=';
            } else if (delta == 2) {
                triplet = (value[byteIdx++] & 0xFF) << 10;
                triplet = triplet | ((value[byteIdx++] & 0xFF) << 2);

                // 'M','a' (77, 97) give indexes 19, 22 and 4, so the output is "TWE=".
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 12];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet >>> 6 & 0x3F];
                chars[charIdx++] = Base64.STANDARD_ALPHABET[triplet & 0x3F];
                chars[charIdx++] = '=';
            }
        }

        return new String(chars);
    }

}
