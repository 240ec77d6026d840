package cn.zenbedex.android.device.info;

import java.util.HashMap;
import java.util.Map;

/**
 * The votes per stored device id of the last DeviceCache.getDeviceId (read by CountComparator).
 */
final class CountHolder {
    @SuppressWarnings("unchecked")
    static Map<Object, Integer> getCounts() {
        // A missing map yields a fresh empty map, so callers never get null; the cast is
        // unchecked.
        Map map = DeviceCache.getCountMap();
        return map == null ? new HashMap<Object, Integer>() : (Map<Object, Integer>) map;
    }
}
