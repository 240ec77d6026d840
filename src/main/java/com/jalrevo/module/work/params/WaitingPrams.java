package com.jalrevo.module.work.params;

/**
 * Page request of the after-sales leads waiting to be accepted.
 */
public class WaitingPrams {
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * The key is keywords, plural, unlike keyword in SalesClosedSendBdBean.
     */
    private String keywords;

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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
