/*
 * Bundles an agent status filter with a phone and paging values, all given at construction and
 * changeable later through setters.
 */
package com.jalrevo.module.work.model;

public class AgentStatusBean {

    private Integer agentStatus;
    private Integer pageIndex;
    private Integer pageSize;
    private String phone;

    /**
     * Arguments run status, phone, page index, page size, which differs from the field order.
     * Swapping the two Integer paging arguments still compiles, so callers must keep this order.
     */
    public AgentStatusBean(Integer agentStatus, String phone, Integer pageIndex, Integer pageSize) {
        this.agentStatus = agentStatus;
        this.phone = phone;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public Integer getAgentStatus() {
        return this.agentStatus;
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

    public void setAgentStatus(Integer agentStatus) {
        this.agentStatus = agentStatus;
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
}
