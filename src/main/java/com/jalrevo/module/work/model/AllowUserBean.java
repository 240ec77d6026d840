/*
 * Holds one user record with identifiers, contact details, industry and market codes, a creation
 * value and a remark. All fields are filled through setters with no validation or defaults. Every
 * field starts null, and each getter returns whatever was last set.
 */
package com.jalrevo.module.work.model;

public class AllowUserBean {

    private String agentId;
    private Integer applyPosForType;
    /**
     * Industry codes are Strings while the market codes are Integers, so the two kinds of code
     * cannot be compared or swapped without conversion.
     */
    private String firstIndustryCode;
    /**
     * Kept as an Integer, so null means no code was set; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer firstMarketCode;
    private String fuseMerchantId;
    /**
     * A Long wrapper, so an unset creation value reads as null and must be checked before
     * unboxing.
     */
    private Long gmtCreated;
    private String memberId;
    private String mobile;
    private String name;
    private String remark;
    private String secondIndustryCode;
    private Integer secondMarketCode;

    public String getAgentId() {
        return agentId;
    }

    public Integer getApplyPosForType() {
        return applyPosForType;
    }

    public String getFirstIndustryCode() {
        return firstIndustryCode;
    }

    public Integer getFirstMarketCode() {
        return firstMarketCode;
    }

    public String getFuseMerchantId() {
        return fuseMerchantId;
    }

    public Long getGmtCreated() {
        return gmtCreated;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecondIndustryCode() {
        return secondIndustryCode;
    }

    public Integer getSecondMarketCode() {
        return secondMarketCode;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setApplyPosForType(Integer applyPosForType) {
        this.applyPosForType = applyPosForType;
    }

    public void setFirstIndustryCode(String firstIndustryCode) {
        this.firstIndustryCode = firstIndustryCode;
    }

    public void setFirstMarketCode(Integer firstMarketCode) {
        this.firstMarketCode = firstMarketCode;
    }

    public void setFuseMerchantId(String fuseMerchantId) {
        this.fuseMerchantId = fuseMerchantId;
    }

    public void setGmtCreated(Long gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondIndustryCode(String secondIndustryCode) {
        this.secondIndustryCode = secondIndustryCode;
    }

    public void setSecondMarketCode(Integer secondMarketCode) {
        this.secondMarketCode = secondMarketCode;
    }
}
