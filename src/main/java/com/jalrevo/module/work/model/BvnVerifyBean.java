/*
 * Pairs a reference with a list of phones, both null until set. The getter returns the stored list
 * itself, not a copy.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class BvnVerifyBean {

    private List<String> phoneList;
    private String reference;

    public List<String> getPhoneList() {
        return this.phoneList;
    }

    public String getReference() {
        return this.reference;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
