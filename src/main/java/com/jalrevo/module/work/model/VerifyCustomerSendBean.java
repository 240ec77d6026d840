/*
 * Bundles an onboarding type, a phone number and an SMS code. The only constructor sets all three
 * together, and the setters replace them one at a time. No format, empty or null check is applied
 * to any of them.
 */
package com.jalrevo.module.work.model;

public class VerifyCustomerSendBean {
    private String onboardingType;
    private String phone;
    private String smsCode;

    public VerifyCustomerSendBean(String onboardingType, String phone, String smsCode) {
        this.onboardingType = onboardingType;
        this.phone = phone;
        this.smsCode = smsCode;
    }

    public String getOnboardingType() {
        return this.onboardingType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public void setOnboardingType(String onboardingType) {
        this.onboardingType = onboardingType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
