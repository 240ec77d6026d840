/*
 * Holds a record's detail fields together with a list of nested VisitRecordListDTO entries, all
 * exposed through plain getters and setters with no validation. The outer class defines no equals
 * or hashCode, so records compare by identity, while each nested entry compares by value across
 * all ten of its fields. Two flags are primitive boolean and default to false; every other field
 * is a reference and defaults to null until set.
 */
package com.jalrevo.module.work.model;

import java.util.List;
import java.util.Objects;

public class RecordDetailBean {

    private String teamName;
    private String resourceId;
    private String address;
    private String bdName;
    private String leadsName;
    private String lgaValue;
    /**
     * Primitive boolean, so an unset isAssigned reads as false, never null, and cannot express an
     * unknown state.
     */
    private boolean isAssigned;
    private String mobile;
    private String posType;
    private String remark;
    private Integer aftersaleType;
    /**
     * The Long time fields are nullable, so unboxing lastAssignTime, transferTime or
     * waitingStartTime into a long before a null check throws NullPointerException.
     */
    private Long lastAssignTime;
    private String status;
    private Integer saleModel;
    private String posSn;
    private Long transferTime;
    private String partnerMobile;
    private String repairOrderNo;
    /**
     * Also primitive, so isShowAssign is false until a setter changes it.
     */
    private boolean isShowAssign;
    private String showTag;
    private String stateValue;
    /**
     * May be null when never set; callers should check before iterating.
     */
    private List<VisitRecordListDTO> visitRecordList;
    private String supportType;
    private String teamLeader;
    private Long waitingStartTime;

    public String getAddress() {
        return address;
    }

    public Integer getAftersaleType() {
        return aftersaleType;
    }

    public String getBdName() {
        return bdName;
    }

    public Long getLastAssignTime() {
        return lastAssignTime;
    }

    public String getLeadsName() {
        return leadsName;
    }

    public String getLgaValue() {
        return lgaValue;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getPosSn() {
        return posSn;
    }

    public String getPosType() {
        return posType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Integer getSaleModel() {
        return saleModel;
    }

    public String getShowTag() {
        return showTag;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportType() {
        return supportType;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getTeamName() {
        return teamName;
    }

    public Long getTransferTime() {
        return transferTime;
    }

    public List<VisitRecordListDTO> getVisitRecordList() {
        return visitRecordList;
    }

    public Long getWaitingStartTime() {
        return waitingStartTime;
    }

    /**
     * Under JavaBeans naming, the boolean getter isIsAssigned together with setIsAssigned
     * describes a property called "isAssigned", which matches the field name; renaming either
     * accessor changes that property name for any code that finds properties by accessor name.
     */
    public boolean isIsAssigned() {
        return isAssigned;
    }

    /**
     * Same pattern as isIsAssigned: the property name derived from isIsShowAssign and
     * setIsShowAssign is "isShowAssign".
     */
    public boolean isIsShowAssign() {
        return isShowAssign;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAftersaleType(Integer aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }

    /**
     * The parameter is named assigned, so the plain assignment reaches the field; a parameter
     * named isAssigned would shadow the field and turn this line into a self-assignment that
     * leaves the field unchanged.
     */
    public void setIsAssigned(boolean assigned) {
        isAssigned = assigned;
    }

    public void setIsShowAssign(boolean showAssign) {
        isShowAssign = showAssign;
    }

    public void setLastAssignTime(Long lastAssignTime) {
        this.lastAssignTime = lastAssignTime;
    }

    public void setLeadsName(String leadsName) {
        this.leadsName = leadsName;
    }

    public void setLgaValue(String lgaValue) {
        this.lgaValue = lgaValue;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSaleModel(Integer saleModel) {
        this.saleModel = saleModel;
    }

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public void setTeamLeader(String teamLeader) {
        this.teamLeader = teamLeader;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTransferTime(Long transferTime) {
        this.transferTime = transferTime;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible through getVisitRecordList.
     */
    public void setVisitRecordList(List<VisitRecordListDTO> visitRecordList) {
        this.visitRecordList = visitRecordList;
    }

    public void setWaitingStartTime(Long waitingStartTime) {
        this.waitingStartTime = waitingStartTime;
    }

    /**
     * Static nested class, so instances can be created without an enclosing RecordDetailBean; each
     * one is a value object whose equality and hash code both cover all ten fields.
     */
    public static class VisitRecordListDTO {

        private Long gmtCreated;
        private Long nextVisitTime;
        private String closeReason;
        private String status;
        private String remark;
        private String photoUrl;
        private String repairOrderNo;
        /**
         * longitude and latitude are kept as strings, so equals compares their exact text: "1.0"
         * and "1.00" count as different.
         */
        private String longitude;
        private String mapAddress;
        private String latitude;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VisitRecordListDTO that = (VisitRecordListDTO) o;
            // Matches only if all ten fields are equal under Objects.equals, where null equals
            // null; the getClass check above rejects subclasses.
            return !(!Objects.equals(closeReason, that.closeReason) || !Objects.equals(gmtCreated, that.gmtCreated) || !Objects.equals(latitude, that.latitude) || !Objects.equals(longitude, that.longitude) || !Objects.equals(mapAddress, that.mapAddress) || !Objects.equals(nextVisitTime, that.nextVisitTime) || !Objects.equals(photoUrl, that.photoUrl) || !Objects.equals(remark, that.remark) || !Objects.equals(repairOrderNo, that.repairOrderNo) || !Objects.equals(status, that.status));
        }

        public String getCloseReason() {
            return closeReason;
        }

        public Long getGmtCreated() {
            return gmtCreated;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMapAddress() {
            return mapAddress;
        }

        public Long getNextVisitTime() {
            return nextVisitTime;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getRepairOrderNo() {
            return repairOrderNo;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields equals compares, so equal entries hash alike; an entry
            // mutated while held in a hash-based set changes its hash and can no longer be found
            // there.
            return Objects.hash(closeReason, gmtCreated, latitude, longitude, mapAddress, nextVisitTime, photoUrl, remark, repairOrderNo, status);
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public void setGmtCreated(Long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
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

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepairOrderNo(String repairOrderNo) {
            this.repairOrderNo = repairOrderNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
