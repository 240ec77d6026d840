/*
 * Holds the paging, keyword, status and time filters of a request for items by next visit time,
 * exposed through plain getters and setters. Every field is a boxed type or String, so an unset
 * field is null rather than 0, and code that unboxes pageSize or pageIndex into an int before
 * checking for null throws NullPointerException.
 */
package com.jalrevo.module.work.model;

public class RepairDispensedSendBean {

    /**
     * The start and end bounds are independent Long values; the class leaves it to callers to keep
     * the start at or before the end and to set both together.
     */
    private Long endNextVisitTime;
    private String keywords;
    private Long startNextVisitTime;
    private Integer pageSize;
    private Integer pageIndex;
    private String bdUserId;
    private String status;
    private Integer timeSearchType;
    private Integer dayTime;

    public String getBdUserId() {
        return bdUserId;
    }

    public Integer getDayTime() {
        return dayTime;
    }

    public Long getEndNextVisitTime() {
        return endNextVisitTime;
    }

    public String getKeywords() {
        return keywords;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getStartNextVisitTime() {
        return startNextVisitTime;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTimeSearchType() {
        return timeSearchType;
    }

    public void setBdUserId(String bdUserId) {
        this.bdUserId = bdUserId;
    }

    public void setDayTime(Integer dayTime) {
        this.dayTime = dayTime;
    }

    public void setEndNextVisitTime(Long endNextVisitTime) {
        this.endNextVisitTime = endNextVisitTime;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartNextVisitTime(Long startNextVisitTime) {
        this.startNextVisitTime = startNextVisitTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeSearchType(Integer timeSearchType) {
        this.timeSearchType = timeSearchType;
    }
}
