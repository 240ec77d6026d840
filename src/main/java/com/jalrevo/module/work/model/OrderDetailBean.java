/*
 * Holds one order's detail as plain mutable properties, each read and written through a matching
 * getter and setter with no checks or conversion. Every field is a boxed type or a reference, so a
 * fresh instance reports null for all of them until a setter runs, and callers must handle null
 * rather than a default such as false or 0. There is no equals or hashCode, so two instances
 * compare by identity only.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class OrderDetailBean {

    /**
     * process and selfSubmit are Boolean, not boolean, so using either directly in a condition
     * while it is still null throws NullPointerException on unboxing.
     */
    private Boolean process;
    private String name;
    private String phone;
    private Integer num;
    private String transferOrderId;
    private Integer status;
    private Long time;
    private String photoUrl;
    private Boolean selfSubmit;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so a change made through either side shows up in the other.
     */
    private List<DeviceListBean> list;

    public List<DeviceListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Boolean getProcess() {
        return process;
    }

    public Boolean getSelfSubmit() {
        return selfSubmit;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTime() {
        return time;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setList(List<DeviceListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProcess(Boolean process) {
        this.process = process;
    }

    public void setSelfSubmit(Boolean selfSubmit) {
        this.selfSubmit = selfSubmit;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }
}
