/*
 * Request payload pairing a list of DeviceListBean with the receiving member's id, both given at
 * construction. The constructor and setter keep the list reference itself rather than a copy, so
 * later changes to the caller's list show through getDeviceList.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class TransferSubmitBean {

    public TransferSubmitBean(List<DeviceListBean> deviceList, String receiverMemberId) {
        this.deviceList = deviceList;
        this.receiverMemberId = receiverMemberId;
    }

    private List<DeviceListBean> deviceList;
    private String receiverMemberId;

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public String getReceiverMemberId() {
        return receiverMemberId;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }


}
