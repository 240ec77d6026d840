package com.jalrevo.module.work.model;

/**
 * Page request of the closed sales leads.
 */
public class SalesClosedSendBdBean {
    /**
     * Page fields are boxed and stay null until set.
     */
    private Integer pageIndex;
    private Integer pageSize;
    private String bdMemberId;
    /**
     * Both bounds are boxed, so an unset one stays null rather than 0.
     */
    private Long startCloseTime;
    private Long endCloseTime;
    /**
     * The key is keyword, singular; WaitingPrams uses keywords.
     */
    private String keyword;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getBdMemberId() {
        return bdMemberId;
    }

    public void setBdMemberId(String bdMemberId) {
        this.bdMemberId = bdMemberId;
    }

    public Long getStartCloseTime() {
        return startCloseTime;
    }

    public void setStartCloseTime(Long startCloseTime) {
        this.startCloseTime = startCloseTime;
    }

    public Long getEndCloseTime() {
        return endCloseTime;
    }

    public void setEndCloseTime(Long endCloseTime) {
        this.endCloseTime = endCloseTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
