package com.jalrevo.module.work.model;

import java.io.Serializable;

/**
 * Entry of verifyCustomer: the customer whose phone was verified; authenType 0 means no BVN yet.
 */
public class VerifyCustomerBean implements Serializable {
    /**
     * Serializable, so it can be passed as an extra. Every field is a String or Integer, which
     * keeps that true.
     */
    private String memberId;
    private String firstName;
    private String lastName;
    /**
     * Boxed and nullable, so compare it with a null check or equals. Testing == 0 on a null value
     * unboxes and throws a NullPointerException.
     */
    private Integer authenType;
    private Integer userTier;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getAuthenType() {
        return authenType;
    }

    public void setAuthenType(Integer authenType) {
        this.authenType = authenType;
    }

    public Integer getUserTier() {
        return userTier;
    }

    public void setUserTier(Integer userTier) {
        this.userTier = userTier;
    }
}
