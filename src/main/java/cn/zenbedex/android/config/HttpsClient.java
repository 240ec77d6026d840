package cn.zenbedex.android.config;

import cn.zenbedex.android.core.config.ConfigTable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * The SDK's HTTP client: one POST of the payload with the given headers. Connections to HTTPS
 * hosts are accepted only for the SDK's own hosts (DomainHostnameVerifier). The response headers
 * go to the callback; the body is returned. Any failure (unknown host, refused, timeout, an
 * error status) is thrown to the caller.
 */
public abstract class HttpsClient {

    public interface Callback {
        void onResponse(Map response);
    }

    /**
     * @param timeoutMillis connect and read timeout; 0 or less uses ConfigTable.httpTimeout
     */
    protected static String request(String url, Map headerMap, byte[] data, int timeoutMillis, Callback callback) throws Exception {
        // A non-positive timeout falls back to the configured default; 0 and -1 both use
        // ConfigTable.httpTimeout.
        int timeout = timeoutMillis > 0 ? timeoutMillis : ConfigTable.httpTimeout;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Plain HTTP connections get no verifier; only HTTPS connections are limited to the
            // SDK's hosts.
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setHostnameVerifier(new DomainHostnameVerifier());
            }
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            // Output is enabled only when there is a body; a null payload sends a POST with no
            // body.
            connection.setDoOutput(data != null);
            if (headerMap != null) {
                for (Object key : headerMap.keySet()) {
                    Object value = headerMap.get(key);
                    // Null keys or values are skipped, not sent.
                    if (key != null && value != null) {
                        connection.setRequestProperty(key.toString(), value.toString());
                    }
                }
            }
            if (data != null) {
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    // The stream is closed even if the write fails; the write's exception still
                    // reaches the caller.
                    IoUtils.closeQuietly(out);
                }
            }
            // Reading the status sends the request. Anything outside 200 to 299, redirects
            // included, becomes an IOException before the callback runs.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            if (callback != null) {
                // The callback sees headers only for successful responses.
                callback.onResponse(connection.getHeaderFields());
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                // A read into a non-empty buffer returns at least 1 or -1, so the loop stops only
                // at end of stream.
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return new String(buf.toByteArray(), "UTF-8");
            } finally {
                IoUtils.closeQuietly(in);
            }
        } finally {
            // The connection is released on every path, including thrown errors.
            connection.disconnect();
        }
    }
}
