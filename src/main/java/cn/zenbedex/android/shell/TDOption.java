package cn.zenbedex.android.shell;

/**
 * Start-up options of the SDK (partner, app, environment, limits and collection mask), read once
 * by ConfigInitializer.init. Built by FMAgent from what the host passes.
 */
public class TDOption {
    private String partnerCode;
    private String appName;
    private String environment;
    /**
     * waitTime and httpTimeout hold their defaults, 3000 and 2 * 1000 = 2000, unless changed;
     * httpTimeout has no setter here.
     */
    private int waitTime = 3000;
    /**
     * 5 * 1024 = 5120; no setter here, so it stays at this value.
     */
    private int blackBoxMaxSize = 5 * 1024;
    private String domain;
    private String customProcessName;
    private String enterpriseUrl;
    private String customFilePath;
    private String apkSignedSHA256;
    private String applicationIdSHA256;
    private String collectLevel;
    private int httpTimeout = 2 * 1000;
    private String tdChannel;
    /**
     * Unset strings stay null and mask stays 0.
     */
    private int mask;

    public String getPartnerCode() { return partnerCode; }
    /**
     * Setters return this so a call chain can set several options.
     */
    public TDOption setPartnerCode(String v) { partnerCode = v; return this; }
    public String getAppName() { return appName; }
    public TDOption setAppName(String v) { appName = v; return this; }
    public String getEnvironment() { return environment; }
    public TDOption setEnvironment(String v) { environment = v; return this; }
    public int getWaitTime() { return waitTime; }
    public TDOption setWaitTime(int v) { waitTime = v; return this; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public String getDomain() { return domain; }
    public String getCustomProcessName() { return customProcessName; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public TDOption setEnterpriseUrl(String v) { enterpriseUrl = v; return this; }
    public String getCustomFilePath() { return customFilePath; }
    public String getApkSignedSHA256() { return apkSignedSHA256; }
    public String getApplicationIdSHA256() { return applicationIdSHA256; }
    public String getCollectLevel() { return collectLevel; }
    public int getHttpTimeout() { return httpTimeout; }
    public String getTDChannel() { return tdChannel; }
    public int getMask() { return mask; }
}
