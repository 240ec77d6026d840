package com.galviza.analysis.data.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The signature header of an analytics request: Base64(HmacSHA256(query string, key)). */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static String getSignatureHeader(String query, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec refuses an empty key, so a null or empty key signs with a single space
            // instead.
            String k = key == null || key.isEmpty() ? " " : key;
            mac.init(new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // A null query signs the same as an empty one.
            byte[] sign = mac.doFinal((query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot sign the analytics request", e);
        }
    }
}
