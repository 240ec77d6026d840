/*
 * Mutable record of one item row: address, after-sale type code, name fields, state and LGA
 * values, mobile, resource id, status, team, transfer time, a showTag string and an assign flag,
 * each read and written through plain getters and setters. Equality and hashing are value-based
 * over eleven of the thirteen fields. showTag and isShowAssign are left out, so two rows that
 * differ only in those compare equal and share a hash code.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class RepairUnDispensedItemBean {

    private String address;
    private Integer aftersaleType;
    private String bdName;
    private String leadsName;
    private String lgaValue;
    private String mobile;
    private String resourceId;
    private String stateValue;
    private String status;
    private String teamName;
    /**
     * Boxed and nullable; equals compares it through Objects.equals, so two rows whose transfer
     * times are both null are equal on this field.
     */
    private Long transferTime;
    private String showTag;
    /**
     * Primitive, so it starts false and can never be null; like showTag it is outside equals and
     * hashCode, and its accessors are isIsShowAssign and setIsShowAssign.
     */
    private boolean isShowAssign;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of any subclass is never equal to
        // an instance of this class, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RepairUnDispensedItemBean that = (RepairUnDispensedItemBean) o;
        return Objects.equals(address, that.address) && Objects.equals(aftersaleType, that.aftersaleType) && Objects.equals(bdName, that.bdName) && Objects.equals(leadsName, that.leadsName) && Objects.equals(lgaValue, that.lgaValue) && Objects.equals(mobile, that.mobile) && Objects.equals(resourceId, that.resourceId) && Objects.equals(stateValue, that.stateValue) && Objects.equals(status, that.status) && Objects.equals(teamName, that.teamName) && Objects.equals(transferTime, that.transferTime);
    }

    public String getAddress() {
        return address;
    }

    public Integer getAftersaleType() {
        return aftersaleType;
    }

    public String getBdName() {
        return bdName;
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

    public String getResourceId() {
        return resourceId;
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

    public String getTeamName() {
        return teamName;
    }

    public Long getTransferTime() {
        return transferTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal rows give equal hashes; a
        // field added to one of the two methods must be added to the other or hash-based
        // collections will misbehave.
        return Objects.hash(address, aftersaleType, bdName, leadsName, lgaValue, mobile, resourceId, stateValue, status, teamName, transferTime);
    }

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

    public void setIsShowAssign(boolean isShowAssign) {
        this.isShowAssign = isShowAssign;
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

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTransferTime(Long transferTime) {
        this.transferTime = transferTime;
    }
}
