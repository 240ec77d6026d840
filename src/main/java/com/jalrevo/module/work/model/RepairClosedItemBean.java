/*
 * Value object for one closed item with nine fields, where equals and hashCode both use eight of
 * them and leave out aftersaleType. Two items that differ only in aftersaleType therefore count as
 * equal and share a hash code, so a HashSet keeps just one of them.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class RepairClosedItemBean {

    /**
     * aftersaleType is stored and exposed but plays no part in equals or hashCode.
     */
    private Integer aftersaleType;
    private String closeOperator;
    private String stateValue;
    private String leadsName;
    private Long closeTime;
    private String address;
    private String resourceId;
    private String lgaValue;
    private String mobile;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepairClosedItemBean that = (RepairClosedItemBean) o;
        // True only when all eight compared fields match under Objects.equals, where two nulls
        // match; for example, two items with the same resourceId but closeTime 100 and 200 are not
        // equal.
        return !(!Objects.equals(address, that.address) || !Objects.equals(closeOperator, that.closeOperator) || !Objects.equals(closeTime, that.closeTime) || !Objects.equals(leadsName, that.leadsName) || !Objects.equals(lgaValue, that.lgaValue) || !Objects.equals(mobile, that.mobile) || !Objects.equals(resourceId, that.resourceId) || !Objects.equals(stateValue, that.stateValue));
    }

    public String getAddress() {
        return address;
    }

    public Integer getAftersaleType() {
        return aftersaleType;
    }

    public String getCloseOperator() {
        return closeOperator;
    }

    public Long getCloseTime() {
        return closeTime;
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

    public String getStateValue() {
        return stateValue;
    }

    @Override
    public int hashCode() {
        // Covers exactly the eight fields that equals compares, so equal items always share a hash
        // code as the Object contract requires.
        return Objects.hash(address, closeOperator, closeTime, leadsName, lgaValue, mobile, resourceId, stateValue);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAftersaleType(Integer aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public void setCloseOperator(String closeOperator) {
        this.closeOperator = closeOperator;
    }

    public void setCloseTime(Long closeTime) {
        this.closeTime = closeTime;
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

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }
}
