package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.List;

/**
 * Written from its callers (the first commit names it but does not hold it): the devices picked
 * for a POS transfer, carried to the staff picker as one Serializable extra.
 */
public class DeviceBean implements Serializable {
    /**
     * The list is stored as passed, not copied. Both the list and each DeviceListBean must be
     * Serializable for the extra to be written.
     */
    private final List<DeviceListBean> deviceListBeans;

    public DeviceBean(List<DeviceListBean> deviceListBeans) {
        this.deviceListBeans = deviceListBeans;
    }

    public List<DeviceListBean> getDeviceListBeans() {
        return deviceListBeans;
    }
}
