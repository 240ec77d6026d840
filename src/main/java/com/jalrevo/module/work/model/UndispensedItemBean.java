/*
 * Mutable holder for one item's address, team, lead, area, team-leader and transfer-time fields,
 * plus a show-assign flag, read and written through plain getters and setters. equals and hashCode
 * both cover all nine fields, so two instances match only when every field matches. Objects.equals
 * treats two nulls as equal, so two fresh beans with nothing set compare equal.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class UndispensedItemBean {
    private String address;
    private String bdTeam;
    private String leadsId;
    private String leadsName;
    private String lga;
    private String state;
    private String teamLeader;
    private Long transferTime;
    /**
     * Starts as false rather than null, so getShowAssign returns false until setShowAssign is
     * called. setShowAssign still accepts null, and null then takes part in equals and hashCode
     * like any other value.
     */
    private Boolean isShowAssign = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UndispensedItemBean that = (UndispensedItemBean) o;
        // The double negation means the beans are equal only if none of the nine field pairs
        // differ. The || chain stops at the first mismatch. Because isShowAssign is included,
        // flipping it changes whether two otherwise identical beans are equal.
        return !(!Objects.equals(address, that.address) || !Objects.equals(bdTeam, that.bdTeam) || !Objects.equals(leadsId, that.leadsId) || !Objects.equals(leadsName, that.leadsName) || !Objects.equals(lga, that.lga) || !Objects.equals(state, that.state) || !Objects.equals(teamLeader, that.teamLeader) || !Objects.equals(transferTime, that.transferTime) || !Objects.equals(isShowAssign, that.isShowAssign));
    }

    public String getAddress() {
        return this.address;
    }

    public String getBdTeam() {
        return this.bdTeam;
    }

    public String getLeadsId() {
        return this.leadsId;
    }

    public String getLeadsName() {
        return this.leadsName;
    }

    public String getLga() {
        return this.lga;
    }

    public Boolean getShowAssign() {
        return this.isShowAssign;
    }

    public String getState() {
        return this.state;
    }

    public String getTeamLeader() {
        return this.teamLeader;
    }

    public Long getTransferTime() {
        return this.transferTime;
    }

    /**
     * Hashes the same nine fields that equals compares, so equal beans get equal hash codes. A
     * bean stored as a HashMap key or HashSet element must not have any field changed while
     * stored, or it will no longer be found.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.address, this.bdTeam, this.leadsId, this.leadsName, this.lga, this.state, this.teamLeader, this.transferTime, this.isShowAssign});
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBdTeam(String bdTeam) {
        this.bdTeam = bdTeam;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
    }

    public void setLeadsName(String leadsName) {
        this.leadsName = leadsName;
    }

    public void setLga(String lga) {
        this.lga = lga;
    }

    public void setShowAssign(Boolean isShowAssign) {
        this.isShowAssign = isShowAssign;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTeamLeader(String teamLeader) {
        this.teamLeader = teamLeader;
    }

    public void setTransferTime(Long transferTime) {
        this.transferTime = transferTime;
    }
}
