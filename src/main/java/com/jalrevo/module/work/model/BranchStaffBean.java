/*
 * Holds a search keyword, a type and member ids to exclude, set by the constructor and changeable
 * through setters.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class BranchStaffBean {

    private List<String> excludeMemberId;
    private String keyword;
    private Integer type;

    /**
     * Arguments run keyword, type, exclusion list. The list is stored as passed, so later changes
     * the caller makes to it show up here.
     */
    public BranchStaffBean(String keyword, Integer type, List<String> excludeMemberId) {
        this.keyword = keyword;
        this.type = type;
        this.excludeMemberId = excludeMemberId;
    }

    public List<String> getExcludeMemberId() {
        return this.excludeMemberId;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public Integer getType() {
        return this.type;
    }

    public void setExcludeMemberId(List<String> excludeMemberId) {
        this.excludeMemberId = excludeMemberId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
