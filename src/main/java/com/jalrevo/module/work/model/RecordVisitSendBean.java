package com.jalrevo.module.work.model;

/**
 * Body of an after-sales visit record.
 */
public class RecordVisitSendBean {
    private String resourceId;
    /**
     * status is a String here, not a number.
     */
    private String status;
    private String closeReason;
    /**
     * Boxed, so it can stay null when no next visit time is set rather than sending 0.
     */
    private Long nextVisitTime;
    private String remark;
    private String photoUrl;
    /**
     * Latitude and longitude are Strings, so the caller decides their formatting and precision
     * before setting them.
     */
    private String latitude;
    private String longitude;
    private String mapAddress;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public Long getNextVisitTime() {
        return nextVisitTime;
    }

    public void setNextVisitTime(Long nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }
}
