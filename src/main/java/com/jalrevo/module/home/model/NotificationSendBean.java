package com.jalrevo.module.home.model;

/**
 * Page request of the notification list (pageIndex from 1).
 */
public class NotificationSendBean {
    private Integer pageIndex;
    private Integer pageSize;

    public NotificationSendBean() {
    }

    /**
     * No checks: zero, negative or null values are passed on as given.
     */
    public NotificationSendBean(Integer pageIndex, Integer pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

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
}
