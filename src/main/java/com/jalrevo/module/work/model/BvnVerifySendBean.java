package com.jalrevo.module.work.model;

/**
 * Body of bvnVerify: the customer's BVN and names.
 */
public class BvnVerifySendBean {
    private String bvn;
    private String firstName;
    private String lastName;
    private String memberId;
    private String middleName;

    /**
     * The no-argument form lets the fields be filled one by one through the setters; all of them
     * stay null until set.
     */
    public BvnVerifySendBean() {
    }

    /**
     * The order is bvn, firstName, lastName, memberId, middleName, with middleName last. All are
     * Strings, so a swapped argument still compiles.
     */
    public BvnVerifySendBean(String bvn, String firstName, String lastName, String memberId, String middleName) {
        this.bvn = bvn;
        this.firstName = firstName;
        this.lastName = lastName;
        this.memberId = memberId;
        this.middleName = middleName;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }
}
