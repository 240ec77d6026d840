/*
 * Pairs a user id with a leads id, both given to the constructor in that order and replaceable
 * through setters.
 */
package com.jalrevo.module.work.model;

public class AssignSendBean {

    private String bdUserId;
    private String leadsId;

    public AssignSendBean(String bdUserId, String leadsId) {
        this.bdUserId = bdUserId;
        this.leadsId = leadsId;
    }

    public String getBdUserId() {
        return this.bdUserId;
    }

    public String getLeadsId() {
        return this.leadsId;
    }

    public void setBdUserId(String bdUserId) {
        this.bdUserId = bdUserId;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
    }
}
