/*
 * Child permission node with an extra report time, built by copying another node's fields.
 */
package com.jalrevo.module.home.model;

public class ReportBean extends HomeBean.PermissionListBean.ChildrenBean {
    private Long reportTime;


    /**
     * Copies all eight inherited fields but shares the children list; reportTime stays null until
     * set.
     */
    public ReportBean(HomeBean.PermissionListBean.ChildrenBean bean) {
        setShowData(bean.getShowData());
        setCode(bean.getCode());
        setChildren(bean.getChildren());
        setIcon(bean.getIcon());
        setName(bean.getName());
        setSort(bean.getSort());
        setUrl(bean.getUrl());
        setFontColor(bean.getFontColor());
    }

    public Long getReportTime() {
        return reportTime;
    }

    public void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }
}
