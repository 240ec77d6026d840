/*
 * Request body carrying version, request time, nonce and a bizInfo string, plus a nested bean that
 * groups the application, slot, user and ad ids.
 */
package com.galviza.adsdk.data.bean.req;

import java.util.List;

public class AdReq {
    public String version;
    public long requestTime;
    public String nonceStr;
    public String bizInfo;

    public static class BizInfoBean{
        public String applicationId;
        public String adSlotId;
        public String userId;
        public List<String> notShowAdIds;
    }
}
