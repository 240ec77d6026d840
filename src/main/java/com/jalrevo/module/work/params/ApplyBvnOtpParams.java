/*
 * Request holder for a member id, a method string and a session id. All three are given to the
 * only constructor and can be replaced through the setters. Because there is no no-argument
 * constructor, building an instance requires passing all three, even if some are null.
 */
package com.jalrevo.module.work.params;

public class ApplyBvnOtpParams {
    private String memberId;
    private String method;
    private String sessionId;

    public ApplyBvnOtpParams(String memberId, String method, String sessionId) {
        this.memberId = memberId;
        this.method = method;
        this.sessionId = sessionId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMethod() {
        return this.method;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
