/*
 * Value record for one fee entry: order number, price, creation time, shop name, POS type and
 * serial, cooperation type code and agent phone. Equality and hashing cover all eight fields, so
 * two entries built from the same data are interchangeable in sets and as map keys, provided they
 * are not changed while stored.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class SpecialFeeBean {

    private String agentPhone;
    private Integer cooperationType;
    private Long createTime;
    private String orderNo;
    /**
     * Boxed Long with no unit given here; it is compared as an exact value, so no rounding
     * applies.
     */
    private Long posPrice;
    private String posSn;
    private Integer posType;
    private String shopName;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpecialFeeBean specialFeeBean = (SpecialFeeBean) o;
        // Each comparison is null-safe, so two entries that leave the same fields null are equal.
        return Objects.equals(orderNo, specialFeeBean.orderNo) && Objects.equals(posPrice, specialFeeBean.posPrice) && Objects.equals(createTime, specialFeeBean.createTime) && Objects.equals(shopName, specialFeeBean.shopName) && Objects.equals(posType, specialFeeBean.posType) && Objects.equals(cooperationType, specialFeeBean.cooperationType) && Objects.equals(posSn, specialFeeBean.posSn) && Objects.equals(agentPhone, specialFeeBean.agentPhone);
    }

    public String getAgentPhone() {
        return this.agentPhone;
    }

    public Integer getCooperationType() {
        return this.cooperationType;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getPosPrice() {
        return this.posPrice;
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

    /**
     * Uses the same eight fields in the same order as equals, keeping equal entries at equal
     * hashes.
     */
    public int hashCode() {
        return Objects.hash(orderNo, posPrice, createTime, shopName, posType, cooperationType, posSn, agentPhone);
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setCooperationType(Integer cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPosPrice(Long posPrice) {
        this.posPrice = posPrice;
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
