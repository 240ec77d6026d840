/*
 * Carries an SMS phone, its token and a reference, all given to the constructor and replaceable
 * through setters.
 */
package com.jalrevo.module.work.model;

public class ApplyLv2Bean {

    private String reference;
    private String smsPhone;
    private String smstoken;

    /**
     * Parameters run phone, token, reference. All three are Strings, so a wrong order compiles
     * silently.
     */
    public ApplyLv2Bean(String smsPhone, String smstoken, String reference) {
        this.smsPhone = smsPhone;
        this.smstoken = smstoken;
        this.reference = reference;
    }

    public String getReference() {
        return this.reference;
    }

    public String getSmsPhone() {
        return this.smsPhone;
    }

    public String getSmstoken() {
        return this.smstoken;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSmsPhone(String smsPhone) {
        this.smsPhone = smsPhone;
    }

    public void setSmstoken(String smstoken) {
        this.smstoken = smstoken;
    }
}
