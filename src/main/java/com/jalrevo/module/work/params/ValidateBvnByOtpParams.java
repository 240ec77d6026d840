/*
 * Request holder for five strings: a black box value, a device type, a member id, an otp and a
 * session id. All five are given to the only constructor and can be replaced through the setters.
 * The memberId and sessionId fields have the same names and types as those in ApplyBvnOtpParams.
 */
package com.jalrevo.module.work.params;

public class ValidateBvnByOtpParams {
    private String blackBox;
    private String deviceType;
    private String memberId;
    private String otp;
    private String sessionId;

    /**
     * The arguments are five Strings in the order blackBox, deviceType, memberId, otp, sessionId.
     * Because they share a type, swapping two of them still compiles and only shows up as wrong
     * values, so pass them in exactly this order.
     */
    public ValidateBvnByOtpParams(String blackBox, String deviceType, String memberId, String otp, String sessionId) {
        this.blackBox = blackBox;
        this.deviceType = deviceType;
        this.memberId = memberId;
        this.otp = otp;
        this.sessionId = sessionId;
    }

    public String getBlackBox() {
        return this.blackBox;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getOtp() {
        return this.otp;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
