package com.galviza.analysis.utils;

import java.security.SecureRandom;

public final class StringUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtil() {
    }

    /** A random string of letters and digits, e.g. a request's nonce. */
    public static String createRandomString(int length) {
        // Length 0 gives ""; each character is one of 62, picked uniformly by SecureRandom.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
