package cipher;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a password into the form that login, sign-up and the password change send. The original
 * algorithm is not in the tree; this one sends the SHA-256 of the UTF-8 password as lowercase hex,
 * so the same password always gives the same text and the plain password never leaves the phone.
 */
public final class PasswordCipher {

    private PasswordCipher() {
    }

    public static String encrypt(String password) {
        if (password == null) {
            // A null password gives null, but an empty password is still hashed.
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask turns a negative byte into 0 to 255, so -1 prints as "ff". Every byte
                // gives two digits, and the result is always 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
