/*
 * Holds an agent id and a member id, both null until set and with no checks on their values.
 */
package com.jalrevo.module.work.model;

public class CheckMsgAndOrderBean {

    private String agentId;
    private String memberId;

    public String getAgentId() {
        return this.agentId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
