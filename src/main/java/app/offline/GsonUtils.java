/*
 * Holds one shared Gson instance and a lenient parse helper that turns empty or bad input into
 * null.
 */
package app.offline;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    /**
     * serializeNulls writes null fields instead of dropping them, and complex map key
     * serialization writes maps with non-string keys as arrays of key-value pairs.
     */
    public static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .create();

    public static <T> T fromJson(String data, Class<T> blockTypeClass) {
        // Null or empty input and any parse exception, which is logged, all yield null, so a null
        // result cannot tell these cases apart.
        if (!TextUtils.isEmpty(data)) {
            try {
                return GSON.fromJson(data, blockTypeClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
