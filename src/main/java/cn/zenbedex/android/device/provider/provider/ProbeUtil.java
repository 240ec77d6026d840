package cn.zenbedex.android.device.provider.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.common.util.PropertyUtil;
import cn.zenbedex.android.device.provider.ProviderCallback;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProbeUtil extends BaseProvider {

    // Encoded constants, not referenced by the methods below
    private static final String VERSION_NAME_KEY = strings("1908051e150f1e4a1104480806475c1b1b1d455c1f1a5963293026191d1b090513596229050f1e190b0b08133f294f640a0c09",
            106);
    private static final String EXTRA_KEY = strings("1b252d28",
            75);
    private static final String FULL_PATH_KEY = strings("194d405b504a5b0f54410d4d4302195e5e5800195a5f1c266c75635c585e4c40561c276c404a5b5c4e4e4d567a6c0a3856494c5a",
            47);
    private static final String DIRECTORY_PATH_KEY = strings("195e53484359481c47521e5e50110a4d4d4b130a494c0f357f66704f4b4d5f53450f347f5359484f5d5d5e45697f193c525a5f49",
            60);
    private static final String ENABLED_KEY = strings("0c253f2b22",
            92);
    private static final String SYSTEM_PROPERTY_KEY = strings("15191f1a",
            121);
    private static final String NAME_KEY = strings("2d6e77757a63",
            30);
    private static final String BASE_PATH_KEY = strings("0c382722",
            65);

    /*************************** 数据查询 ****************************/

    private String queryProperty(String key) {
        return queryValue(key, "");
    }

    private String queryValue(String key, String value) {
        // Switching on the hash first and then calling equals guards against hash collisions. Any
        // unmatched key gets index -1.
        int hashCode = key.hashCode();
        int index;
        if (hashCode != 2986299) {
            if (hashCode != 3403373) {
                if (hashCode == 3611910 && key.equals(strings("0c4a5550", 51))) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (key.equals(strings("154e484d", 46))) {
                index = 0;
            } else {
                index = -1;
            }
        } else if (key.equals(strings("1b797174", 23))) {
            index = 1;
        } else {
            index = -1;
        }

        String prefixUrl;
        // Only indexes 1 and 2 append value to the URI, so index 0 ignores its second argument.
        if (index == 0) {
            prefixUrl = strings("196f62797268792d76632f6f61203b7c7c7a223b787d3e044e57417e7a7c6e62743e054e6268797e6c6c6f74584e28036d6b6e", 13);
        } else if (index == 1) {
            prefixUrl = strings("19616c777c667723786d21616f2e357272742c357673300a40594f707472606c7a300b406c6677706262617a564026036d656076", 3) + value;
        } else if (index == 2) {
            prefixUrl = strings("1949445f544e5f0b5045094947061d5a5a5c041d5e5b1822687167585c5a484452182368444e5f584a4a49527e680e3c524d485e", 43) + value;
        } else {
            // Unknown keys log and return null without touching the content resolver.
            log(strings("3919343b3a206f7d322120317f72367f6f36322e", 85));
            return null;
        }

        Uri uri = Uri.parse(prefixUrl);
        Cursor cursor = null;

        try {
            // A failed query leaves cursor null, so the method ends with null instead of throwing.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
        }

        // Only the first row is read. An empty cursor is closed below and yields null.
        if (cursor != null && cursor.moveToNext()) {
            String result;
            try {
                // If the column is absent, getColumnIndex returns -1 and getString throws. The
                // handler then closes the cursor and returns null.
                result = cursor.getString(cursor.getColumnIndex(strings("0c3e243039", 71)));
            } catch (Throwable e) {
                try {
                    log(strings("3f16213c3c73763e2c2a6f733625242c262866622d203b302a3b0716373d223b32367368266f", 79) + getClass().getSimpleName()
                            + strings("70304264796a7b62797e2b65", 17) + e);
                    strings("2d0a13111e07", 122);
                    strings("1f42", 49);
                } finally {
                    cursor.close();
                }
                return null;
            }
            cursor.close();
            return result;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    private String getSystemProperty() {
        return PropertyUtil.getProperty(strings("08217d642323257d7d2061642f2b3d263a3d", 82));
    }

    // 重写的方法

    public ProbeUtil(Context context, ProviderCallback report) {
        super(context, report);
    }

    /**
     * May return null when the property is not set.
     */
    @Override
    @Nullable
    public String getDeviceId() {
        return getSystemProperty();
    }

    @Override
    public String getVersionName() {
        return queryProperty(strings("15515752", 49));
    }

    @Override
    public boolean isEnabled() {
        try {
            // Any exception while reading the property counts as disabled.
            String value = PropertyUtil.getProperty(strings("0a6b697f646479242374742339737f7564637171726965733423787b7e6163786f7f", 16));
            // Only an exact match of the decoded value enables this provider. A null property
            // gives false.
            return strings("4b", 7).equals(value);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void execute(ScheduledThreadPoolExecutor executor) {
        // The executor is not used. Dispatch happens on the calling thread's path through
        // dispatcher.
        dispatcher.dispatch(this);
    }

    @Override
    public String getDirectoryPath() {
        // Both path getters pass the same base path. They differ only in the key that selects the
        // URI prefix.
        String basePath = getBasePath();
        return queryValue(strings("0c100f0a", 105), basePath);
    }

    @Override
    public String getFullPath() {
        String basePath = getBasePath();
        return queryValue(strings("1b60686d", 14), basePath);
    }

    @Override
    public String getName() {
        return strings("2c3d3d3b", 76);
    }

    // 私有方法

    private String getBasePath() {
        return strings("4b242527262120222b", 75);
    }

    /**
     * Decodes hex text in pairs. The first byte is XORed with 0x7a, and each later byte with the
     * previous decoded byte and with (firstOffset ^ 0x6E). An empty input makes bytes[0] throw,
     * which is caught, so the result is "".
     */
    private static String strings(String indicator, int firstOffset) {

        try {
            // A trailing odd character is dropped. A non-hex character makes indexOf return -1,
            // which silently corrupts that byte instead of failing.
            int length = indicator.length() / 2;
            char[] chars = indicator.toCharArray();
            byte[] bytes = new byte[length];
            byte last, offset = (byte) (firstOffset ^ 0x6E);
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2]) << 4)) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            bytes[0] = (byte) (bytes[0] ^ 0x7a);
            last = bytes[0];
            // Each byte depends on the one decoded before it, so this loop must run in order,
            // after byte 0 is fixed up.
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ offset);
                last = bytes[i];
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

}
