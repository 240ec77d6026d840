/*
 * Request payload holding one nullable device status code, given at construction and replaceable
 * through the setter; there is no no-argument constructor.
 */
package com.jalrevo.module.work.model;

public class TransferDeviceSendBean {

    public TransferDeviceSendBean(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    private Integer deviceStatus;

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
