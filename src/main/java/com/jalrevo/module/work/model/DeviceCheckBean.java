package com.jalrevo.module.work.model;

/**
 * Body of deviceCheck: the SN of a device in the caller's stock.
 */
public class DeviceCheckBean {
    private String sn;

    public DeviceCheckBean() {
    }

    /**
     * sn is the only field sent.
     */
    public DeviceCheckBean(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
