/*
 * Collects the fields of a visit for a lead: coordinates, map address, photo, remark, status,
 * close reason and next visit time. Every field is a reference type that starts as null and is
 * filled through setters after the default constructor. No field is validated, so callers set
 * whichever fields apply and leave the rest null.
 */
package com.jalrevo.module.work.model;

public class VisitSendBean {
    private String closeReason;
    /**
     * Latitude and longitude are kept as strings here, unlike the Double fields in
     * SubmitAddressParams, so they pass through in whatever text form the caller supplies.
     */
    private String latitude;
    private String leadsId;
    private String longitude;
    private String mapAddress;
    /**
     * A boxed Long, so a visit with no follow-up can leave it null; nothing here fixes its unit.
     */
    private Long nextVisitTime;
    private String photo;
    private String remark;
    private Integer status;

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

    public Integer getStatus() {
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

    public void setStatus(Integer status) {
        this.status = status;
    }
}
