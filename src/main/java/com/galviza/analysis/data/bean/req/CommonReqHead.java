/*
 * Device, network and app metadata for the head of an event request; CommonReqUtil.getCommonHead
 * fills every field, always leaving imei empty.
 */
package com.galviza.analysis.data.bean.req;

public class CommonReqHead {
    public String gaid;
    public String imei;
    public String macAddress;
    public String operSystem;
    public String ip;
    public String behaviorId;
    public long createTime;
    public long eventTime;
    public String applicationId;
    public String appVersion;
    public int appVersionCode;
    public String appIdentifier;
    public String SDKVersion;
}
