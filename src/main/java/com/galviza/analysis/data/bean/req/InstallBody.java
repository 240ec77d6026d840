/*
 * Device and install details for an install report; the constructor initializes only battery, to
 * an empty string, so the other strings start as null.
 */
package com.galviza.analysis.data.bean.req;

public class InstallBody {
    public String battery;
    public String language;
    public String operator;
    public String resolvingPower;
    public String systemVersion;
    public String systemModel;
    public String totalMemory;
    public String totalDiskSpace;
    public long installTime;
    public String installTimeSelectedTimezone;

    public InstallBody() {
        battery = "";
    }
}
