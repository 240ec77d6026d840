package com.galviza.adsdk.data.network;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.BuildConfig;
import com.galviza.adsdk.data.bean.req.AdReq;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the common body of ad requests.
 */
public final class ReqUtil {
    private static final String NONCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ReqUtil() {
    }

    /** The request for one slot's ads, leaving out the ads the SDK may not show (noShowList). */
    public static AdReq getCommonAdReq(String slotId, List<String> noShowList) {
        AdReq.BizInfoBean bizInfo = new AdReq.BizInfoBean();
        bizInfo.applicationId = AdManager.mApplicationId;
        bizInfo.adSlotId = slotId;
        bizInfo.userId = AdManager.mUserId;
        // The list is copied, so later changes to the caller's list cannot alter the request. Null
        // becomes an empty array rather than a missing field.
        bizInfo.notShowAdIds = noShowList == null ? new ArrayList<>() : new ArrayList<>(noShowList);
        AdReq req = new AdReq();
        req.version = BuildConfig.VERSION_NAME;
        req.requestTime = System.currentTimeMillis();
        // 16 characters, each picked by SecureRandom from 62 symbols, so every request carries a
        // fresh nonce.
        req.nonceStr = nonce(16);
        // bizInfo travels as a JSON string, not a nested object, so json2QueryString signs it as
        // that text.
        req.bizInfo = new Gson().toJson(bizInfo);
        return req;
    }

    private static String nonce(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }
}
