/*
 * Holds the personal details and member identifiers for one request, all supplied to a single
 * eight-argument constructor and changeable later through setters. It implements Serializable, and
 * every field is a String or an Integer, so Java serialization can write an instance whole.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;

public class ApplyLv2NewBean implements Serializable {

    private String birthday;
    private String blackBox;
    private String bvn;
    private String firstName;
    /**
     * The only non-String field. As an Integer, null means no value, and unboxing it without a
     * check throws.
     */
    private Integer gender;
    private String lastName;
    private String memberId;
    private String nationalityCode;

    /**
     * Seven of the eight arguments are Strings, so mixing up their order, such as firstName and
     * lastName, compiles but stores values in the wrong fields.
     */
    public ApplyLv2NewBean(String birthday, String blackBox, String bvn, String firstName, Integer gender,
        String lastName, String memberId, String nationalityCode) {
        this.birthday = birthday;
        this.blackBox = blackBox;
        this.bvn = bvn;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.memberId = memberId;
        this.nationalityCode = nationalityCode;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getBlackBox() {
        return this.blackBox;
    }

    public String getBvn() {
        return this.bvn;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Integer getGender() {
        return this.gender;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getNationalityCode() {
        return this.nationalityCode;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }
}
