/*
 * Holds one row of an order list, with shop, device, amount, time and label values filled through
 * setters. Equality and hashing are value-based over all nine fields, so two rows built separately
 * with the same contents count as the same set element or map key.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class AssistOrderListBean {

    private String agentPhone;
    /**
     * A Long wrapper, so an unset amount is null; equals treats two null amounts as equal.
     */
    private Long amount;
    private Integer cooperationType;
    private Long createTime;
    private String deviceRouterId;
    private String labelText;
    private String posSn;
    private Integer posType;
    private String shopName;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // The cast cannot fail, because the getClass check above already rejected null and any
        // other class, including subclasses.
        AssistOrderListBean assistOrderListBean = (AssistOrderListBean) o;
        // Fields are checked in a different order from their declaration, which does not change
        // the result. A single mismatch among the nine, such as posType 1 versus 2, makes the
        // method return false.
        return !Objects.equals(amount, assistOrderListBean.amount)
            || !Objects.equals(createTime, assistOrderListBean.createTime)
            || !Objects.equals(deviceRouterId, assistOrderListBean.deviceRouterId)
            || !Objects.equals(labelText, assistOrderListBean.labelText)
            || !Objects.equals(posSn, assistOrderListBean.posSn)
            || !Objects.equals(posType, assistOrderListBean.posType)
            || !Objects.equals(shopName, assistOrderListBean.shopName)
            || !Objects.equals(cooperationType, assistOrderListBean.cooperationType)
            || !Objects.equals(agentPhone, assistOrderListBean.agentPhone) ? false : true;
    }

    public String getAgentPhone() {
        return this.agentPhone;
    }

    public Long getAmount() {
        return this.amount;
    }

    public Integer getCooperationType() {
        return this.cooperationType;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDeviceRouterId() {
        return this.deviceRouterId;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public String getPosSn() {
        return this.posSn;
    }

    public Integer getPosType() {
        return this.posType;
    }

    public String getShopName() {
        return this.shopName;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal rows hash alike. A field added to one
        // method must be added to the other to keep that rule.
        return Objects
            .hash(amount, createTime, deviceRouterId, labelText, posSn, posType, shopName,
                cooperationType, agentPhone);
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCooperationType(Integer cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceRouterId(String deviceRouterId) {
        this.deviceRouterId = deviceRouterId;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public void setPosType(Integer posType) {
        this.posType = posType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
