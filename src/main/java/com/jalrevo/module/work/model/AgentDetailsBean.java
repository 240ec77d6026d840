/*
 * Carries an agent's contact details and a list of device entries. Each entry is a nested
 * DeviceListBean holding its own serial, model, type, sales and transaction values. Both classes
 * are plain mutable holders with no equality logic, so instances compare by identity. The
 * deviceNum count is stored separately, and nothing here ties it to the size of deviceList.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class AgentDetailsBean {

    /**
     * Null until setDeviceList is called. The getter hands back this same list object, so changes
     * made through it show up in the bean.
     */
    private List<DeviceListBean> deviceList;
    private Integer deviceNum;
    private String email;
    private String fullName;
    private String location;
    private List<String> phoneList;

    /**
     * Static nested, so entries can be created without an outer AgentDetailsBean instance; each
     * entry is filled field by field through setters.
     */
    public static class DeviceListBean {

        private String bdName;
        /**
         * Kept as a Long wrapper, so an unset value is null rather than zero, and unboxing it into
         * a long would throw.
         */
        private Long boundTime;
        private String deviceSn;
        private String posModel;
        private String posType;
        private String salesType;
        /**
         * The amount is a Long while the volume beside it is a String, the same pair of types
         * AgentBean uses.
         */
        private Long transactionAmount;
        private String transactionVolume;

        public String getBdName() {
            return this.bdName;
        }

        public Long getBoundTime() {
            return this.boundTime;
        }

        public String getDeviceSn() {
            return this.deviceSn;
        }

        public String getPosModel() {
            return this.posModel;
        }

        public String getPosType() {
            return this.posType;
        }

        public String getSalesType() {
            return this.salesType;
        }

        public Long getTransactionAmount() {
            return this.transactionAmount;
        }

        public String getTransactionVolume() {
            return this.transactionVolume;
        }

        public void setBdName(String bdName) {
            this.bdName = bdName;
        }

        public void setBoundTime(Long boundTime) {
            this.boundTime = boundTime;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public void setTransactionAmount(Long transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionVolume(String transactionVolume) {
            this.transactionVolume = transactionVolume;
        }
    }

    public List<DeviceListBean> getDeviceList() {
        return this.deviceList;
    }

    public Integer getDeviceNum() {
        return this.deviceNum;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getLocation() {
        return this.location;
    }

    public List<String> getPhoneList() {
        return this.phoneList;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }
}
