/*
 * Value object for one item with eleven fields; equals and hashCode both use ten of them and leave
 * out showTag, so two items that differ only in showTag are equal and share a hash code.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class RepairDispensedItemBean {

    private Long nextVisitTime;
    private String leadsName;
    private Long lastVisitTime;
    private String resourceId;
    private String posType;
    private String posSn;
    private Integer aftersaleType;
    private String status;
    /**
     * showTag is stored and exposed but not part of equality or hashing.
     */
    private String showTag;
    private String mobile;
    private String bdName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepairDispensedItemBean that = (RepairDispensedItemBean) o;
        // Matches only when all ten compared fields agree under Objects.equals, which treats two
        // nulls as equal; for example, the same resourceId with nextVisitTime null on one side and
        // 100 on the other makes the items unequal.
        return !(!Objects.equals(aftersaleType, that.aftersaleType) || !Objects.equals(bdName, that.bdName) || !Objects.equals(lastVisitTime, that.lastVisitTime) || !Objects.equals(leadsName, that.leadsName) || !Objects.equals(mobile, that.mobile) || !Objects.equals(nextVisitTime, that.nextVisitTime) || !Objects.equals(posSn, that.posSn) || !Objects.equals(posType, that.posType) || !Objects.equals(resourceId, that.resourceId) || !Objects.equals(status, that.status));
    }

    public Integer getAftersaleType() {
        return aftersaleType;
    }

    public String getBdName() {
        return bdName;
    }

    public Long getLastVisitTime() {
        return lastVisitTime;
    }

    public String getLeadsName() {
        return leadsName;
    }

    public String getMobile() {
        return mobile;
    }

    public Long getNextVisitTime() {
        return nextVisitTime;
    }

    public String getPosSn() {
        return posSn;
    }

    public String getPosType() {
        return posType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getShowTag() {
        return showTag;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Lists the same ten fields equals uses, with aftersaleType last instead of first; the
        // order changes the resulting number but not the guarantee that equal items hash alike,
        // because both methods draw on the same set of fields.
        return Objects.hash(bdName, lastVisitTime, leadsName, mobile, nextVisitTime, posSn, posType, resourceId, status, aftersaleType);
    }

    public void setAftersaleType(Integer aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }

    public void setLastVisitTime(Long lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setLeadsName(String leadsName) {
        this.leadsName = leadsName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNextVisitTime(Long nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
