/*
 * Fills the static fields of ConfigTable and HttpsConfig from a TDOption, in one pass through
 * init. Where the option gives no partner code or app name, it falls back to values decoded from
 * Defaults. Several built-in constants are stored as hex strings and turned back into text by
 * decode. The order of steps matters: the partner-code fallback runs before HttpsConfig copies it,
 * and the enterprise URL is applied after the computed URL so it wins.
 */
package cn.zenbedex.android.device.setup;

import android.text.TextUtils;

import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.CacheCodec;
import cn.zenbedex.android.config.HttpsConfig;
import cn.zenbedex.android.core.config.ConfigTable;
import cn.zenbedex.android.config.device.Defaults;

public class ConfigInitializer {

    /**
     * Reads hex pairs into bytes. The first byte is XORed with 0x49, and each later byte is XORed
     * with the previous decoded byte and a key byte. An odd trailing character is ignored. Empty
     * input throws on bytes[0], which the catch turns into "".
     */
    private static String decode(String encoded, int key) {
        try {
            // 十六进制解码
            char[] chars = encoded.toCharArray();
            int length = chars.length / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int base = 0x10;
                // The high digit times 16, ORed with the low digit; for example, "a3" gives 10*16
                // | 3 = 163.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) * base) | ("0123456789abcdef").indexOf(chars[i * 2 + 1]));
            }
            // For example, a key of 1 gives a key byte of 0x60.
            byte keyByte = (byte) (key ^ 0x61);
            bytes[0] = (byte) (bytes[0] ^ 0x49);
            byte previous = bytes[0];
            // 字节解密操作
            for (int j = 1; j < length; j++) {
                bytes[j] = (byte) ((previous ^ bytes[j]) ^ keyByte);
                previous = bytes[j];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void init(TDOption TDOption) {
        ConfigTable.partnerCode = TDOption.getPartnerCode();
        ConfigTable.appName = TDOption.getAppName();
        if (TextUtils.isEmpty(ConfigTable.partnerCode)) {
            ConfigTable.partnerCode = CacheCodec.decode(Defaults.getDefaultPartnerCode());
        }
        // This runs after the fallback, so HttpsConfig gets the default partner code when the
        // option has none.
        HttpsConfig.partnerCode = ConfigTable.partnerCode;
        if (TextUtils.isEmpty(ConfigTable.appName)) {
            ConfigTable.appName = CacheCodec.decodeAppName(Defaults.getDefaultPartnerCode());
        }
        ConfigTable.environment = TDOption.getEnvironment();
        ConfigTable.waitTime = TDOption.getWaitTime();
        // Sets a floor of 5120; smaller requested sizes are raised to it.
        ConfigTable.blackBoxMaxSize = Math.max(TDOption.getBlackBoxMaxSize(), 5 * 1024);
        ConfigTable.domain = TDOption.getDomain();
        ConfigTable.customProcessName = TDOption.getCustomProcessName();
        ConfigTable.enterpriseUrl = TDOption.getEnterpriseUrl();
        ConfigTable.customFilePath = TDOption.getCustomFilePath();
        ConfigTable.apkSignedSHA256 = TDOption.getApkSignedSHA256();
        ConfigTable.applicationIdSHA256 = TDOption.getApplicationIdSHA256();
        String level = TDOption.getCollectLevel();

        // If no constant matches, collectLevelCode keeps its prior value.
        if (decode("05", 46).equals(level)) {
            ConfigTable.collectLevelCode = 0;
        } else if (decode("04", 112).equals(level)) {
            ConfigTable.collectLevelCode = 1;
        } else if (decode("01", 86).equals(level)) {
            ConfigTable.collectLevelCode = 2;
        }

        // Sets a floor of 2000, so a timeout of 500 becomes 2000.
        ConfigTable.httpTimeout = Math.max(TDOption.getHttpTimeout(), 2 * 1000);
        HttpsConfig.channel = TDOption.getTDChannel();
        // With no domain, one of two built-in URLs is chosen by comparing the environment;
        // otherwise a fixed suffix is appended to the domain.
        HttpsConfig.url = TextUtils.isEmpty(ConfigTable.domain) ? (decode("3956495f454243495255", 53).equals(ConfigTable.environment) ? decode("2175696d6a207c69207f37337268606a787229296278322766637f746f643e050e7e366b7460666c60222d707568", 8) : decode("21233f3b3c762a3f76293b2e29386565243e363c2e247f7f342e647130352922393268535828603d2236303a36747b26233e", 94)) : ConfigTable.domain + decode("661a5b5e42495259033833430b56495d5b515d1f104d4855", 53);

        if (!TextUtils.isEmpty(ConfigTable.enterpriseUrl)) {
            HttpsConfig.url = ConfigTable.enterpriseUrl;
        }

        int mask = TDOption.getMask();

        // Each flag mirrors one mask bit; for example, a mask of 10 (8|2) sets only flag2 and
        // flag8.
        ConfigTable.flag2 = (mask & 2) != 0;
        ConfigTable.flag8 = (mask & 8) != 0;
        ConfigTable.flag16 = (mask & 16) != 0;
        ConfigTable.flag32 = (mask & 32) != 0;
        ConfigTable.flag256 = (mask & 256) != 0;
        ConfigTable.flag1 = (mask & 1) != 0;
        ConfigTable.flag512 = (mask & 512) != 0;
        ConfigTable.flag64 = (mask & 64) != 0;
        ConfigTable.flag2048 = (mask & 2048) != 0;
        ConfigTable.flag8192 = (mask & 8192) != 0;
    }
}
