/*
 * Plain record of a closed lead: address, closing time, lead id and name, LGA, mobile, operator
 * and state, each with a getter and setter. It defines no equals or hashCode, so comparison is by
 * identity.
 */
package com.jalrevo.module.work.model;

public class SalesClosedBean {

    private String address;
    /**
     * Boxed Long, so a record with no closing time returns null here and callers unboxing it must
     * check first.
     */
    private Long closedTime;
    private String leadsId;
    private String leadsName;
    /**
     * LGA and state are single strings here, where SalesDetailBean keeps a separate code and name
     * for each.
     */
    private String lga;
    private String mobile;
    private String operator;
    private String state;

    public String getAddress() {
        return address;
    }

    public Long getClosedTime() {
        return closedTime;
    }

    public String getLeadsId() {
        return leadsId;
    }

    public String getLeadsName() {
        return leadsName;
    }

    public String getLga() {
        return lga;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperator() {
        return operator;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClosedTime(Long closedTime) {
        this.closedTime = closedTime;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setState(String state) {
        this.state = state;
    }
}
