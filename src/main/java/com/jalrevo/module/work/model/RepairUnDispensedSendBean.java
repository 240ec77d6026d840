/*
 * Request parameters for a paged list query filtered by a user id, a state code and an LGA code.
 * Every field is a reference type with no default, so any value the caller never sets stays null,
 * and no range check is made on the page index or page size.
 */
package com.jalrevo.module.work.model;

public class RepairUnDispensedSendBean {
    private String bdUserId;
    private String lgaCode;
    private Integer pageIndex;
    private Integer pageSize;
    private String stateCode;

    public String getBdUserId() {
        return this.bdUserId;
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

    public void setBdUserId(String bdUserId) {
        this.bdUserId = bdUserId;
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
