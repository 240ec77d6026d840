package com.jalrevo.module.work.params;

/**
 * Page request of the special-fee applications.
 */
public class SpecialFeeParams {
    /**
     * This request pages with pageNum, not pageIndex as the other page requests do.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Boxed, so status can stay null when no status filter is set.
     */
    private Integer status;
    private String mobile;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
