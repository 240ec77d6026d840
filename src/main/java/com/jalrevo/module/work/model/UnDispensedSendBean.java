/*
 * Request parameters for a paged list query filtered by a member id, a state code and an LGA code,
 * with the same shape as RepairUnDispensedSendBean except that the id field is bdMemberId rather
 * than bdUserId. Every field starts null, and no range check is made on the page index or page
 * size.
 */
package com.jalrevo.module.work.model;

public class UnDispensedSendBean {
    private String bdMemberId;
    private String lgaCode;
    private Integer pageIndex;
    private Integer pageSize;
    private String stateCode;

    public String getBdMemberId() {
        return this.bdMemberId;
    }

    public String getLgaCode() {
        return this.lgaCode;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setBdMemberId(String bdMemberId) {
        this.bdMemberId = bdMemberId;
    }

    public void setLgaCode(String lgaCode) {
        this.lgaCode = lgaCode;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
