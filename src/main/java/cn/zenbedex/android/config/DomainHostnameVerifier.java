/*
 * Accepts a TLS hostname only when it ends with one fixed suffix and the session's peer host ends
 * with another. Only then does it defer to the platform's default hostname verifier. A private
 * helper rebuilds both suffixes from hex strings on every call.
 */
package cn.zenbedex.android.config;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DomainHostnameVerifier implements HostnameVerifier {

    public DomainHostnameVerifier() {
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {

        if (TextUtils.isEmpty(hostname)) {
            return false;
        }

        if (hostname.endsWith(decode("0235746e666c7e742f2f647e",9))) {
            if (sslSession.getPeerHost().endsWith(decode("024908121a10020853531802",117))) {
                // Passing both suffix checks is needed but not enough, since the default verifier
                // still checks the certificate against the hostname.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        }

        return false;
    }

    /**
     * Parses lowercase hex pairs into bytes. The first byte is XORed with 0x2c, and each later
     * byte with the previous result and a mask of key ^ 0x66; for example, key 9 gives mask 0x6f.
     * Any exception, including the out-of-range index from empty input, yields an empty string.
     */
    private static String decode(String encryped, int key) {
        try {
            int count = encryped.length() / 2;
            char mychars[] = encryped.toCharArray();
            byte buff[] = new byte[count];
            for (int i = 0; i < count; i++) {
                int p = i * 2;
                int bp = "0123456789abcdef".indexOf(mychars[p]) << 4;
                buff[i] = (byte) ("0123456789abcdef".indexOf(mychars[p + 1]) | bp);
            }
            // decryption
            byte mask = (byte) (key ^ 0x66);

            final int xorKey1 = 0x2c;
                    buff[0] ^= xorKey1;
            byte prev = buff[0];
            for (int i = 1; i < count; i++) {
                buff[i] = (byte) (prev ^ buff[i] ^ (byte) mask);
                prev = buff[i];
            }
            return new String(buff, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
