/*
 * Per-slot holder that maps string keys to details of show count, show and click dates, and ad id.
 */
package com.galviza.adsdk.data.config;

import java.util.Map;

public class AdConfig {
    public String mSlotId;
    public Map<String, AdConfigDetail> mConfigMap;

    public static class AdConfigDetail {
        public int hasShowTimes;
        public long showDate;
        public long clickDate;
        public String adId;
    }
}
