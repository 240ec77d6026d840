package cn.zenbedex.android.logging.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractReportCollector implements SystemStateProvider {
    private static final String TAG = decode("60120b09061f", 60);
    public StateListener listener;
    public Context context;
    private List logs = new ArrayList();

    public AbstractReportCollector(Context context, StateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Decodes a hex string whose bytes are chained with XOR against the key.
    private static String decode(String str, int version) {
        try {
            // Each pair of hex digits becomes one byte, so an odd trailing character is ignored.
            byte[] b2 = new byte[(str.length() / 2)];
            char[] c = str.toCharArray();
            for (int i = 0; i < b2.length; i++) {
                int p = i * 2;
                b2[i] = (byte) (("0123456789abcdef".indexOf(c[p]) << 4) | "0123456789abcdef".indexOf(c[p + 1]));
            }
            // The first byte is unmasked with a fixed 0x37; every later byte also folds in the
            // byte decoded just before it, so bytes must be decoded strictly in order.
            byte xor = (byte) (version ^ 0x30);
            b2[0] ^= 0x37;
            byte prior = b2[0];
            for (int j = 1; j < b2.length; j++) {
                b2[j] ^= xor ^ prior;
                prior = b2[j];
            }
            return new String(b2, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @Nullable
    public String getLog() {
        StringBuilder sb = new StringBuilder();
        for (Object log : this.logs) {
            sb.append(log).append('\n');
        }

        String logStr = sb.toString();
        // With no entries the joined text is empty, so callers get null instead of an empty
        // string.
        return TextUtils.isEmpty(logStr) ? null : logStr;
    }

    public void addLog(Exception e) {
        // Exceptions are stored as a prefixed string, so only their toString text is kept.
        this.logs.add(decode("72183e233021382324713f", 21) + e);
    }

    public void addLog(String e) {
        this.logs.add(e);
    }

    @Override
    public @Nullable
    String getInfo() {
        return null;
    }
}
