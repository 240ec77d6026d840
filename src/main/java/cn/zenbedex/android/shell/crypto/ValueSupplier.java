package cn.zenbedex.android.shell.crypto;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValueSupplier {

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String var, int i) {
        try {

            String key = "0123456789abcdef";

            int recordCount = var.length() / 2;
            char[] predicateString = var.toCharArray();
            byte[] predicateChunk = new byte[recordCount];

            for (int u = 0; u < recordCount; u++) {
                int v1 = key.indexOf(predicateString[u * 2]) << 4;
                int v2 = key.indexOf(predicateString[u * 2 + 1]);

                predicateChunk[u] = (byte) (v1 | v2);
            }

            byte predicateKey = (byte) (i ^ 0x7b);
            predicateChunk[0] ^= 0x16;

            byte eax = predicateChunk[0];

            for (int i2 = 1; i2 < recordCount; i2++) {
                byte predicateUpdate = (byte) (eax ^ predicateChunk[i2] ^ predicateKey);
                predicateChunk[i2] = (byte) predicateUpdate;
                eax = predicateUpdate;

            }
            String predicateValue = new String(predicateChunk, "UTF-8");

            return predicateValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shrinks the JSON when its estimated encoded size reaches the limit, and returns its string
     * form. Note that the passed object is mutated in place.
     */
    public static String trimJson(JSONObject json, int length) {
        String jsonStr = json.toString();
        // Estimated size after encoding grows by a factor of 4/3.
        int len = jsonStr.length() * 4 / 3;
        if (len >= length) {
            String dslStr = json.optString(decodeString("7b2923", 76));
            // A missing, empty or unparsable array leaves the object unchanged.
            if (TextUtils.isEmpty(dslStr)) {
                return json.toString();
            }
            JSONArray array;
            try {
                array = new JSONArray(dslStr);
            } catch (JSONException e) {
                return json.toString();
            }
            // Non-object elements are skipped, and each object element loses one field.
            for (int index = 0; index < array.length(); index++) {
                JSONObject obj = array.optJSONObject(index);
                if (obj != null) {
                    obj.remove(decodeString("647f6c7a7469", 19));
                }
            }
            try {
                json.put(decodeString("7b6f65", 10), array);
            } catch (JSONException e) {
                // ignore this exeption;
            }
            // The size estimate is not recomputed after trimming, so this extra removal happens
            // only when the original estimate strictly exceeds the limit, not when it only equals
            // it.
            if (len > length) {
                json.remove(decodeString("7b0309", 102));
            }
        }
        return json.toString();
    }
}
