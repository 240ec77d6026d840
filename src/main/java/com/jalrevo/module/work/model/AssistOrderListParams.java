/*
 * Collects paging and filter values for an order list query: a mobile, a status, two market codes,
 * a page number and a page size. Nothing has a default, so unset paging fields stay null and the
 * caller must supply them.
 */
package com.jalrevo.module.work.model;

public class AssistOrderListParams {

    private Integer firstMarketCode;
    private String mobile;
    /**
     * Named pageNum, unlike the pageIndex used by the agent list beans, so code that builds both
     * must call the right setter.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer secondMarketCode;
    private Integer status;

    public Integer getFirstMarketCode() {
        return this.firstMarketCode;
    }

    public String getMobile() {
        return this.mobile;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getSecondMarketCode() {
        return this.secondMarketCode;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setFirstMarketCode(Integer firstMarketCode) {
        this.firstMarketCode = firstMarketCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSecondMarketCode(Integer secondMarketCode) {
        this.secondMarketCode = secondMarketCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
