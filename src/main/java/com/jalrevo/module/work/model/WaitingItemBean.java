/*
 * Value holder for a waiting item with POS, after-sale, lead, state, LGA, address and contact
 * fields plus a start time, changed through plain setters. equals and hashCode both cover all ten
 * fields. The bean therefore acts as a value in hash-based collections only while none of its
 * fields change.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class WaitingItemBean {
    private String address;
    private String aftersaleType;
    private String leadsName;
    private String lgaValue;
    private String partnerMobile;
    private String posSn;
    private String posType;
    private String resourceId;
    private String stateValue;
    /**
     * A boxed Long, so a missing start time stays null; equals compares it with Objects.equals, so
     * two nulls count as equal.
     */
    private Long waitingStartTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WaitingItemBean that = (WaitingItemBean) o;
        // Checks the ten fields in a different order from their declaration, starting with
        // waitingStartTime. The order only decides which mismatch ends the chain first, not the
        // result. For example, two beans that differ only in partnerMobile are unequal.
        return !(!Objects.equals(this.waitingStartTime, that.waitingStartTime) || !Objects.equals(this.posSn, that.posSn) || !Objects.equals(this.posType, that.posType) || !Objects.equals(this.aftersaleType, that.aftersaleType) || !Objects.equals(this.resourceId, that.resourceId) || !Objects.equals(this.stateValue, that.stateValue) || !Objects.equals(this.address, that.address) || !Objects.equals(this.partnerMobile, that.partnerMobile) || !Objects.equals(this.lgaValue, that.lgaValue) || !Objects.equals(this.leadsName, that.leadsName));
    }

    public String getAddress() {
        return this.address;
    }

    public String getAftersaleType() {
        return this.aftersaleType;
    }

    public String getLeadsName() {
        return this.leadsName;
    }

    public String getLgaValue() {
        return this.lgaValue;
    }

    public String getPartnerMobile() {
        return this.partnerMobile;
    }

    public String getPosSn() {
        return this.posSn;
    }

    public String getPosType() {
        return this.posType;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getStateValue() {
        return this.stateValue;
    }

    public Long getWaitingStartTime() {
        return this.waitingStartTime;
    }

    /**
     * Passes the same ten fields as equals to Objects.hash. The argument order differs from
     * equals, which changes only the hash value, not the rule that equal beans hash alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.posSn, this.posType, this.aftersaleType, this.resourceId, this.waitingStartTime, this.stateValue, this.address, this.partnerMobile, this.lgaValue, this.leadsName});
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAftersaleType(String aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public void setLeadsName(String leadsName) {
        this.leadsName = leadsName;
    }

    public void setLgaValue(String lgaValue) {
        this.lgaValue = lgaValue;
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

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setWaitingStartTime(Long waitingStartTime) {
        this.waitingStartTime = waitingStartTime;
    }
}
