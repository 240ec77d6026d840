/*
 * Extended event header that adds SDK type, hardware, OS version, carrier, network type, wifi and
 * device id to the CommonReqHead fields; getCommonHeadNew fills all of them, and the SDK version
 * field is named sdkVersion instead of SDKVersion.
 */
package com.galviza.analysis.data.bean.req;

public class CommonReqHeadNew {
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
    public String sdkVersion;
    public String sdkType;
    public String manufacturer;
    public String model;
    public String osVersion;

    public String carrier;
    public String networkType;
    public String deviceId;
    public boolean wifi;
}
