package security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signing key of a request (SignInterceptor). The original derivation is the app's secret and
 * is not in the tree; this one derives a key from the request's timestamp only (MD5 of it, as
 * lowercase hex) so that requests carry a sign header. The stand-in server does not verify it.
 */
public final class KeyUtil {

    private KeyUtil() {
    }

    public static String toKey(String timestamp) {
        // String.valueOf turns a null timestamp into "null", so null still gives a key instead of
        // throwing.
        return md5(String.valueOf(timestamp));
    }

    /** MD5 of the text's UTF-8 bytes as lowercase hex (the merchant-portal login sends its password so). */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff keeps bytes above 127 positive, so each byte gives exactly two
                // hex digits and the key is 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Digits of a local mobile number (an 11-digit number with its leading 0, as
     * MobileNotTitleInputView fixes it); the mobile inputs format and limit their text by it.
     */
    public static int getMaxNumberLength() {
        return 11;
    }
}
