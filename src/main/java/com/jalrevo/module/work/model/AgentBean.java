/*
 * Holds one agent's summary: identity, two string lists, a device count and transaction figures,
 * all filled through setters after a no-argument start. Equality and hashing are value-based over
 * all seven fields, so two separately built instances with the same contents act as the same set
 * member or map key.
 */
package com.jalrevo.module.work.model;

import java.util.List;
import java.util.Objects;

public class AgentBean {

    private String agentId;
    private String agentName;
    /**
     * Compared element by element and in order by equals, so the same entries in a different order
     * make two beans unequal.
     */
    private List<String> bdList;
    private Integer deviceNum;
    private List<String> phoneList;
    private Long transactionAmount;
    private String transactionVolume;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AgentBean agentBean = (AgentBean) o;
        // Each Objects.equals call accepts nulls. Any mismatch makes the chain true and the
        // ternary return false, so the result is true only when all seven fields match. For
        // example, two beans that differ only in deviceNum, 3 versus 4, are unequal.
        return !Objects.equals(agentId, agentBean.agentId)
            || !Objects.equals(agentName, agentBean.agentName)
            || !Objects.equals(bdList, agentBean.bdList)
            || !Objects.equals(deviceNum, agentBean.deviceNum)
            || !Objects.equals(phoneList, agentBean.phoneList)
            || !Objects.equals(transactionAmount, agentBean.transactionAmount)
            || !Objects.equals(transactionVolume, agentBean.transactionVolume) ? false : true;
    }

    public String getAgentId() {
        return this.agentId;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public List<String> getBdList() {
        return this.bdList;
    }

    public Integer getDeviceNum() {
        return this.deviceNum;
    }

    public List<String> getPhoneList() {
        return this.phoneList;
    }

    public Long getTransactionAmount() {
        return this.transactionAmount;
    }

    public String getTransactionVolume() {
        return this.transactionVolume;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal beans get equal hash codes.
        // Changing a field after the bean is placed in a hash-based collection leaves it filed
        // under its old hash.
        return Objects
            .hash(agentId, agentName, bdList, deviceNum, phoneList, transactionAmount,
                transactionVolume);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBdList(List<String> bdList) {
        this.bdList = bdList;
    }

    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setTransactionAmount(Long transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionVolume(String transactionVolume) {
        this.transactionVolume = transactionVolume;
    }
}
