package com.jalrevo.module.work.params;

/**
 * Page request of the customers a staff member may apply for.
 */
public class AllowUserParams {
    /**
     * mobile narrows the list; the page fields are boxed and stay null until set.
     */
    private String mobile;
    private Integer pageIndex;
    private Integer pageSize;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
