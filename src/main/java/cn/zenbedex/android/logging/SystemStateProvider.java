package cn.zenbedex.android.logging;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.zenbedex.android.logging.report.ReportInfo;

public class SystemStateProvider {
    public String androidId;
    public String brand;
    public String imei;
    public String imsi;
    public String model;
    public String serial;
    public long timestamp;

    // Decodes a hex string with a chained XOR key derived from the seed.
    private static String decode(String encoded, int seed) {
        try {
            // An odd trailing hex digit is dropped, because length rounds down. An empty input
            // makes bytes[0] throw, and the catch then returns "".
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Only lowercase hex maps; any other character gives indexOf -1, and the OR then
                // sets every bit of that byte.
                bytes[index] = (byte) (("0123456789abcdef".indexOf(charArray[pos]) << 4) | "0123456789abcdef".indexOf(charArray[pos + 1]));
            }
            byte key = (byte) (seed ^ 75);
            bytes[0] = (byte) (bytes[0] ^ 16);
            byte previous = bytes[0];
            // Each byte is unmasked with the already decoded byte before it, so bytes must be
            // decoded in order from index 1 upward.
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The two factories differ only in source. A ReportInfo fills every identifier, while a path
     * fills only serial.
     */
    public static SystemStateProvider create(ReportInfo info, long timestamp) {
        return new SystemStateProvider(info, timestamp);
    }

    public static SystemStateProvider create(String path, long timestamp) {
        return new SystemStateProvider(path, timestamp);
    }

    private SystemStateProvider(ReportInfo info, long timestamp) {
        super();
        this.imei = info.getImei();
        this.imsi = info.getImsi();
        this.androidId = info.getAndroidId();
        this.brand = info.getBrand();
        this.model = info.getModel();
        this.serial = info.getSerial();
        this.timestamp = timestamp;
    }

    /**
     * Only serial and timestamp are set. isEmpty() is then true exactly when path is null or "".
     */
    private SystemStateProvider(String path, long timestamp) {
        super();
        this.serial = path;
        this.timestamp = timestamp;
    }

    /**
     * The three identifiers count as present when they are non-null, even if empty, but model and
     * serial must also be non-empty. Brand is never checked.
     */
    public boolean isEmpty() {
        if(this.imei == null && (this.imsi == null) && (this.androidId == null) && TextUtils.isEmpty(this.model) && (TextUtils.isEmpty(this.serial))) {
            return true;
        }

        return false;
    }

    /**
     * Unlike isEmpty(), this ignores model, serial and brand entirely.
     */
    public boolean hasAny() {
        if(this.imei == null && (this.imsi == null) && (this.androidId == null)) {
            return false;
        }

        return true;
    }

    /**
     * Returns null when isEmpty() is true or a put fails. Otherwise all seven fields sit in an
     * inner object stored under one key of the outer object.
     */
    public JSONObject toJson() {
        JSONObject result;
        if(this.isEmpty()) {
            return null;
        }
        else {
            try {
                JSONObject json = new JSONObject();
                // A JSONObject.put with a null value removes the key, so null identifiers are
                // simply absent from the output.
                json.put(SystemStateProvider.decode("7f4b4d48", 14), this.imei);
                json.put(SystemStateProvider.decode("710d0500", 70), this.imsi);
                json.put(SystemStateProvider.decode("66796663", 37), this.androidId);
                json.put(SystemStateProvider.decode("720f0c1015", 84), this.brand);
                json.put(SystemStateProvider.decode("667f7b6d766a6d", 39), this.model);
                json.put(SystemStateProvider.decode("7d415f495b4f4b", 2), this.serial);
                json.put(SystemStateProvider.decode("64524b4769635348", 4), this.timestamp);
                result = new JSONObject();
                result.put(SystemStateProvider.decode("7d0f0b0b", 77), json);
                return result;
            }
            catch(JSONException e) {
                e.printStackTrace();
                result = null;
            }
        }

        return result;
    }
}
