/*
 * Outgoing record of one visit on a lead: its status, close reason, remark, photo, map address,
 * coordinates and the time of the next visit, all set through plain setters. There is no equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
package com.jalrevo.module.work.model;

public class RepairVisitSendBean {
    private String closeReason;
    /**
     * Latitude and longitude are strings here, unlike the Double coordinates in SalesDetailBean,
     * so a caller must turn numbers into text before setting them.
     */
    private String latitude;
    private String leadsId;
    private String longitude;
    private String mapAddress;
    /**
     * Boxed Long, left null when no next visit time is set.
     */
    private Long nextVisitTime;
    private String photo;
    private String remark;
    private String status;

    public String getCloseReason() {
        return this.closeReason;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLeadsId() {
        return this.leadsId;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMapAddress() {
        return this.mapAddress;
    }

    public Long getNextVisitTime() {
        return this.nextVisitTime;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public void setNextVisitTime(Long nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
