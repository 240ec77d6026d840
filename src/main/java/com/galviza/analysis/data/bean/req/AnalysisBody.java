/*
 * Mutable event request body with public fields; CommonReqUtil.getReqBody fills user, wifi,
 * country and operator, leaving the event-specific fields to be set afterwards.
 */
package com.galviza.analysis.data.bean.req;

public class AnalysisBody {
    public String eventType;
    public String relatedId;
    public String pointWindowX;
    public String pointWindowY;
    public String adId;
    public String adSlotId;
    public long adTime;
    public String imei;
    public boolean wifi;
    public String countryCode;
    public String operator;
    public String userId;
}
