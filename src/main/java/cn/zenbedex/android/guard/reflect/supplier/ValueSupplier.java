package cn.zenbedex.android.guard.reflect.supplier;

import android.text.TextUtils;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.guard.reflect.SystemStateProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 值提供者 负责根据传入的类类型返回对应的提供者，并按名称缓存
 *
 * @see SystemStateProvider
 */
public class ValueSupplier {

    /**
     * Static fields are initialised in textual order, so KEY and CACHE must stay above the static
     * block, or registerDefaults would write into a null CACHE.
     */
    private static final String KEY = decodeString("19162e07032a303828020623363a3c2a",76);
    private static final Map CACHE = new HashMap();

    static {
        registerDefaults();
    }

    /**
     * 根据不同的数据类型，返回对应的取值接口
     * @param dataType 数据类型
     * @param caller 传给处理器的类
     * @return 对应的提供者，类型不匹配时为 null
     */
    public static SystemStateProvider resolve(Class dataType, Class caller) {

        SystemStateProvider provider;

        // Each data type is paired with a different handler class and cache key. The handler is
        // built on every call even when the key is already cached.
        if (cn.zenbedex.android.guard.reflect.ServiceAdapter.class.equals(dataType)) {
            provider = getOrCreate(decodeString("2909445e1f050d07151f444b0b0e121902094e5a15060c0e02060d011e030359c86425f7040404040404b66437e5b66425456425456437576437576425f7b66437e504b66425456437ea0b18", 105), new ClassStateProvider(caller));

        } else if (cn.zenbedex.android.guard.reflect.RegistryListHandler.class.equals(dataType)) {

            provider = getOrCreate(decodeString("293578622339313b2923787737322e253e3572642f3c3d2c203f393373f45819cb3838383838388a580bd98a581979581979580b6b580b6b5819cb8a580bd9388a581979580bd6353a", 85), new ServiceAdapter(caller));

        } else if (cn.zenbedex.android.guard.reflect.ClassStateProvider.class.equals(dataType)) {

            provider = getOrCreate(decodeString("292a677d3c262e24363c6768282d313a212a6d6b30352c32704b10352c32", 74), new RegistryListHandler(caller));

        } else {
            provider = null;
        }

        return provider;
    }

    /**
     * 根据名称从缓存中取出提供者
     * @param name 缓存中的名称
     * @return 缓存的提供者，名称为空或未找到时为 null
     */
    public static SystemStateProvider get(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        } else {
            return (SystemStateProvider) CACHE.get(name);
        }
    }

    /**
     * Only non-null results are cached, so a handler that returns null is invoked again on the
     * next request for that key. A key already present never reaches the handler.
     */
    private static SystemStateProvider getOrCreate(String key, InvokeHandler handler) {
        Map map = CACHE;
        SystemStateProvider provider = (SystemStateProvider) map.get(key);
        if (provider == null) {
            provider = (SystemStateProvider) handler.invoke();
            if (provider != null) {
                map.put(key, provider);
            }
        }
        return provider;
    }

    /**
     * 解码十六进制编码的字符串
     * @param encodedStr 十六进制编码的字符串
     * @param type 参与异或的值
     * @return 解码后的字符串，失败时为空字符串
     */
    private static String decodeString(String encodedStr, int type) {
        String value = "";

        try {
            // An odd-length input drops its last character. A character outside lowercase hex
            // gives -1 from indexOf and yields a wrong byte, not an exception.
            int strLength = encodedStr.length() / 2;
            char[] chars = encodedStr.toCharArray();
            String letters = "0123456789abcdef";
            byte[] bytes = new byte[strLength];

            for(int i = 0; i < strLength; ++i) {
                int pos = i * 2;
                int sixteenDecimalOrdinal = letters.indexOf(chars[pos]) << 4;
                bytes[i] = (byte)(sixteenDecimalOrdinal | letters.indexOf(chars[pos + 1]));
            }

            // For example, type 76 gives k = 76 ^ 109 = 33.
            byte k = (byte)(type ^ 109);
            // Each later byte is XORed with the previous decoded byte and k, so bytes must be
            // decoded strictly left to right.
            bytes[0] ^= 74;
            byte first = bytes[0];
            for(int i = 1; i < strLength; ++i) {
                bytes[i] = (byte)(first ^ bytes[i] ^ k);
                first = bytes[i];
            }

            value = new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Returns null rather than an empty list when nothing is cached. The order follows HashMap
     * iteration and is unspecified.
     */
    public static List listAll() {
        List list = null;
        Iterator iterator = CACHE.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            SystemStateProvider provider = (SystemStateProvider) entry.getValue();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(provider);
        }

        return list;
    }

    private static void registerDefaults() {

        // The capacity is (int)(3 / 0.75 + 1) = 5, so the three entries fit without a resize.
        // LinkedHashMap keeps the registration order.
        HashMap<String, Class> map = new LinkedHashMap<String, Class>((int) (3 / 0.75F + 1.0F));
        map.put(decodeString("297538226379717b6963383777726e657e753226697a70727e7a717d627f7f25b418598b787878787878ca184b99ca185939185939184b2b184b2b18598bca184b9978ca185939184b967764", 21), cn.zenbedex.android.guard.reflect.ServiceAdapter.class);
        map.put(decodeString("290f425819030b011319424d0d08141f040f485e150607161a05030949ce6223f1020202020202b06231e3b06223436223436231516231516223f1b06231e302b06223436231ec0f00", 111), cn.zenbedex.android.guard.reflect.RegistryListHandler.class);
        map.put(decodeString("29105d47061c141e0c065d5212170b001b1057510a0f16084a712a0f1608", 112), cn.zenbedex.android.guard.reflect.ClassStateProvider.class);
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();

            try {
                // A name that does not load throws here, and that entry is skipped without being
                // cached.
                Class c = Class.forName((String) entry.getKey());
                resolve((Class) entry.getValue(), c);
            } catch (Exception e) {
                // 类不存在时跳过
            }
        }

    }
}
