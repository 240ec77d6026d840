package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ServiceBinder {
    private static final String SHORT_CONSTANT;
    private static final String LONG_CONSTANT;
    private static final String NAME_CONSTANT;
    private static final ServiceBinder INSTANCE;
    private String deviceId;

    private ServiceBinder() {
        this.deviceId = null;
    }

    private static String deviceKey(Context ctx) {
        String v = cn.zenbedex.android.ValueSupplier.storage.PrefsUtils.getString(ctx, decode("6519121505090d0b050504", 104), "");
        return TextUtils.isEmpty(v) ? null : v;
    }

    private static void persistDeviceKey(Context ctx, String id) {
        cn.zenbedex.android.device.cache.FileUtils.writeString(new File(ctx.getFilesDir().getAbsolutePath(), decode("1f672d3a35", 92)), id);
    }

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    public static String getDeviceId(ServiceBinder instance) {
        return instance.deviceId;
    }

    // Decodes a hex string in which each byte is chained with the previously decoded byte.
    private static String decode(String hex, int mask) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] result = new byte[length];

            for(int i = 0; i < length; ++i) {
                int pos = i * 2;
                result[i] = (byte)("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }

            // Only the low eight bits of 97 ^ mask matter after the byte cast.
            byte b = (byte)(97 ^ mask);
            result[0] ^= 49;
            int chain = result[0];

            // The chain must use the already-decoded byte, so the bytes have to be processed in
            // order from the start.
            for(int i = 1; i < length; ++i) {
                int prev = chain;
                chain = result[i];
                result[i] = (byte)(prev ^ chain ^ b);
                chain = result[i];
            }

            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void saveDeviceId(Context ctx, String id) {
        saveValue(ctx, id);
    }

    /**
     * Writes synchronously despite the name; callers are expected to run it off the main thread.
     */
    public static void saveAsync(Context ctx, String value) {
        persistDeviceKey(ctx, value);
    }

    /**
     * Moves a legacy preference value into memory, writes it out on a background thread, then
     * removes the old entry so the migration happens once.
     */
    private void restoreDeviceId(Context ctx) {
        String v = cn.zenbedex.android.ValueSupplier.storage.PrefsUtils.getString(ctx, decode("653a3130373b27", 75), "");
        if (!TextUtils.isEmpty(v)) {
            this.setDeviceId(v);
            this.persistAsync(ctx);
            cn.zenbedex.android.ValueSupplier.storage.PrefsUtils.remove(ctx, decode("65575c5d5a564a", 38));
        }

    }

    private static void saveValue(Context ctx, String id) {
        cn.zenbedex.android.ValueSupplier.storage.PrefsUtils.putString(ctx, decode("65000b0c1c1014121c1c1d", 113), id);
    }

    private static String readFileId(Context ctx) {
        return cn.zenbedex.android.device.cache.FileUtils.readString(new File(ctx.getFilesDir().getAbsolutePath(), decode("1f3d77606f", 6)));
    }

    /**
     * Returns null for a null context; otherwise fills an empty cached id first from the legacy
     * preference (migrating it), then the current preference key, then the private file.
     */
    public String resolveDeviceId(Context ctx) {
        if (ctx == null) {
            return null;
        } else {
            // Migration runs only while no id is cached, so a non-empty id skips every storage
            // read.
            if (TextUtils.isEmpty(this.deviceId)) {
                this.restoreDeviceId(ctx);
                this.deviceId = deviceKey(ctx);
            }

            // The file is the last fallback; its result is kept even if it is empty or null.
            if (TextUtils.isEmpty(this.deviceId)) {
                this.deviceId = readFileId(ctx);
            }

            return this.deviceId;
        }
    }

    /**
     * Empty or null values are ignored, so an id once set is never cleared here.
     */
    public void setDeviceId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            this.deviceId = deviceId;
        }
    }

    /**
     * Does nothing without an id; otherwise each call starts a new thread.
     */
    public void persistAsync(Context ctx) {
        if (!TextUtils.isEmpty(this.deviceId)) {
            Thread thread = new Thread(new PersistTask(this, ctx));
            thread.setName(decode("451b010903111b5c", 97));
            thread.start();
        }

    }

    static {
        SHORT_CONSTANT = decode("653239383f332f", 67);
        LONG_CONSTANT = decode("65363d3a2a2622242a2a2b", 71);
        NAME_CONSTANT = decode("1f7c36212e", 71);
        INSTANCE = new ServiceBinder();
    }

    /** The id held by the binder (used by ServiceBindRunnable). */
    static String create(ServiceBinder binder) {
        return getDeviceId(binder);
    }

    /** Stores the id in the SDK's preferences. */
    static void create(Context ctx, String id) {
        saveDeviceId(ctx, id);
    }

    /** Stores the id in the SDK's private file. */
    static void bind(Context ctx, String id) {
        saveAsync(ctx, id);
    }

    /**
     * Takes the device id the SDK's server set in its response (ResponseParser) and keeps it.
     */
    public void process(String id) {
        setDeviceId(id);
        Context ctx = cn.zenbedex.android.config.ValueSupplier.getContext();
        if (ctx != null) {
            persistAsync(ctx);
        }
    }
}
