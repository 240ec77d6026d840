/*
 * Collects the filter, sort and paging values for an agent list query, set one at a time through
 * setters. Only pageSize starts with a value. Every other field stays null until set, so a caller
 * must fill in whichever filters it needs.
 */
package com.jalrevo.module.work.model;

public class AgentListSendBean {

    private String bdMemberId;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * its getter and setter.
     */
    public Integer boundSort;
    private Integer dayTime;
    private Long endTime;
    private Long endTransactionAmount;
    private Integer pageIndex;
    /**
     * Defaults to 20 per page. setPageSize replaces it, and passing null clears the default.
     */
    private Integer pageSize = 20;
    private String phone;
    /**
     * The start and end values for time and for transaction amount form ranges, but nothing here
     * checks that a start is not after its end.
     */
    private Long startTime;
    private Long startTransactionAmount;
    private Integer timeSearchType;

    public String getBdMemberId() {
        return this.bdMemberId;
    }

    public Integer getBoundSort() {
        return this.boundSort;
    }

    public Integer getDayTime() {
        return this.dayTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public Long getEndTransactionAmount() {
        return this.endTransactionAmount;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getPhone() {
        return this.phone;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Long getStartTransactionAmount() {
        return this.startTransactionAmount;
    }

    public Integer getTimeSearchType() {
        return this.timeSearchType;
    }

    public void setBdMemberId(String bdMemberId) {
        this.bdMemberId = bdMemberId;
    }

    public void setBoundSort(Integer boundSort) {
        this.boundSort = boundSort;
    }

    public void setDayTime(Integer dayTime) {
        this.dayTime = dayTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEndTransactionAmount(Long endTransactionAmount) {
        this.endTransactionAmount = endTransactionAmount;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStartTransactionAmount(Long startTransactionAmount) {
        this.startTransactionAmount = startTransactionAmount;
    }

    public void setTimeSearchType(Integer timeSearchType) {
        this.timeSearchType = timeSearchType;
    }
}
