/*
 * Value record for one lead row: the lead's id, name and mobile, a bdName string, last and next
 * visit times, and three integer codes for order type, status and user type. Equality and hashing
 * cover all nine fields, so the class can serve as a key in sets and maps as long as instances are
 * not changed while stored there.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class  SalesBdBean {
    private String bdName;
    private Long lastVisitTime;
    private String leadsId;
    private String leadsName;
    private String mobile;
    private Long nextVisitTime;
    /**
     * The three codes are primitive ints that default to 0, so an unset code cannot be told apart
     * from a code of 0.
     */
    private int orderType;
    private int status;
    private int userType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SalesBdBean that = (SalesBdBean) o;
        // Compares the int codes with == first, then the nullable fields with Objects.equals, so
        // null times or names on both sides count as equal.
        return status == that.status && orderType == that.orderType && userType == that.userType && Objects.equals(bdName, that.bdName) && Objects.equals(lastVisitTime, that.lastVisitTime) && Objects.equals(leadsId, that.leadsId) && Objects.equals(leadsName, that.leadsName) && Objects.equals(mobile, that.mobile) && Objects.equals(nextVisitTime, that.nextVisitTime);
    }

    public String getBdName() {
        return bdName;
    }

    public Long getLastVisitTime() {
        return lastVisitTime;
    }

    public String getLeadsId() {
        return leadsId;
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

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals; the argument order differs from equals, which
        // does not affect consistency between the two.
        return Objects.hash(bdName, lastVisitTime, leadsId, leadsName, mobile, nextVisitTime, status, orderType, userType);
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }

    public void setLastVisitTime(Long lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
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

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
