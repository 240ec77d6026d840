package cn.zenbedex.android.device.codec;

import android.text.TextUtils;

import cn.zenbedex.android.config.HttpsClient;
import cn.zenbedex.android.device.info.ServiceBinder;

import java.util.List;
import java.util.Map;

/**
 * Scans one response header list for a matching entry. Only the first non-empty rule in each
 * matching entry is passed on.
 */
final class ResponseParser implements HttpsClient.Callback {

    public ResponseParser() {
    }

    @Override
    public void onResponse(Map response) {
        // A missing response or missing header list is ignored silently.
        if (response == null) { return; }
        // Any parse failure, including a bad cast, ends the scan for the whole response and is
        // swallowed.
        try {
            List headerFields;
            headerFields = (List) response.get(decode("217b5c1423614d494f41", 119));
            if (headerFields == null || headerFields.size() <= 0) { return; }
            int size = headerFields.size();
            for (int i = 0; i < size; i++) {
                String fileInfo = (String) headerFields.get(i);
                if (fileInfo.contains(decode("2a69786410", 83))) {
                    String[] completeInfo = fileInfo.split(decode("49", 109));

                    for (String value : completeInfo) {
                        if (value.startsWith(decode("2a7a6b77", 64))) {
                            // Drops the first five characters. A four-character value that only
                            // matches the prefix throws here, which aborts the scan.
                            String ruleStr = value.substring(5, value.length());
                            if (!TextUtils.isEmpty(ruleStr)) {
                                ServiceBinder.getInstance().process(ruleStr);
                                // Stops at the first non-empty rule in this entry; later entries
                                // are still scanned.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    // Hex string whose bytes are chained with XOR against the previous decoded byte.
    private static String decode(String data, int offsetSrc) {
        try {
            // An odd trailing hex character is ignored. Empty input fails at value[0] below and
            // yields "".
            int len2 = data.length() / 2;
            byte[] value = new byte[len2];
            char[] list = data.toCharArray();

            for (int i = 0; i < len2; i++) {
                int j;
                // Only lowercase hex maps correctly. Any other character gives -1 and corrupts the
                // byte.
                j = charToIndex(list[i * 2]) << 4;
                j |= charToIndex(list[i * 2 + 1]);
                value[i] = (byte) j;
            }
            byte base = (byte) (0x3a ^ offsetSrc);
            value[0] ^= 0x72;
            // Each byte depends on the already-decoded previous byte, so this order is required.
            for (int i = 1; i < len2; i++) {
                value[i] = (byte) (value[i] ^ base ^ value[i - 1]);
            }
            return new String(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static int charToIndex(char c) {
        String cIndex = "0123456789abcdef";
        return cIndex.indexOf(c);
    }
}
