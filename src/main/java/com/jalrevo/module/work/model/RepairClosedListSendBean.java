/*
 * Holds the paging and filter values of a request for closed items; every field is public and also
 * has a getter and setter, so both routes read and write the same storage.
 */
package com.jalrevo.module.work.model;

public class RepairClosedListSendBean {

    public Long endCloseTime;
    public String keywords;
    public Long startCloseTime;
    /**
     * pageSize and pageIndex are primitive int, so an unset value is 0 rather than null, while the
     * two Long time bounds and the strings stay null until set.
     */
    public int pageSize;
    public int pageIndex;
    public String bdUserId;

    public String getBdUserId() {
        return bdUserId;
    }

    public Long getEndCloseTime() {
        return endCloseTime;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getStartCloseTime() {
        return startCloseTime;
    }

    public void setBdUserId(String bdUserId) {
        this.bdUserId = bdUserId;
    }

    public void setEndCloseTime(Long endCloseTime) {
        this.endCloseTime = endCloseTime;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartCloseTime(Long startCloseTime) {
        this.startCloseTime = startCloseTime;
    }
}
