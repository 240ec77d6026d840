/*
 * Child permission node built as a field-by-field copy of another node, sharing its children list;
 * it adds no fields of its own.
 */
package com.jalrevo.module.home.model;

public class SalesBean  extends HomeBean.PermissionListBean.ChildrenBean {
    public SalesBean(HomeBean.PermissionListBean.ChildrenBean bean) {
        setShowData(bean.getShowData());
        setCode(bean.getCode());
        setChildren(bean.getChildren());
        setIcon(bean.getIcon());
        setName(bean.getName());
        setSort(bean.getSort());
        setUrl(bean.getUrl());
        setFontColor(bean.getFontColor());
    }
}
