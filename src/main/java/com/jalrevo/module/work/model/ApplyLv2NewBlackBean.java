/*
 * Holds a status code, a BVN-info flag, a session id, a reject reason and a list of method
 * entries, each entry a nested MethodsDTO. Both classes implement Serializable, so the whole
 * object, list included, can be serialized as long as the list implementation itself is
 * serializable.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.List;

public class ApplyLv2NewBlackBean implements Serializable {

    private Integer approvalStatus;
    /**
     * A Boolean wrapper that stays null until set. Testing it directly in an if statement unboxes
     * it and throws on null, so compare it with Boolean.TRUE instead.
     */
    private Boolean hasBvnInfo;
    private List<MethodsDTO> methods;
    private String rejectReason;
    private String sessionId;

    /**
     * Static nested and Serializable itself, which the outer class needs for its methods list to
     * serialize.
     */
    public static class MethodsDTO implements Serializable {

        private String hint;
        private String method;
        private String receivedNo;

        public String getHint() {
            return this.hint;
        }

        public String getMethod() {
            return this.method;
        }

        public String getReceivedNo() {
            return this.receivedNo;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setReceivedNo(String receivedNo) {
            this.receivedNo = receivedNo;
        }
    }

    public Integer getApprovalStatus() {
        return this.approvalStatus;
    }

    public Boolean getHasBvnInfo() {
        return this.hasBvnInfo;
    }

    public List<MethodsDTO> getMethods() {
        return this.methods;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setHasBvnInfo(Boolean hasBvnInfo) {
        this.hasBvnInfo = hasBvnInfo;
    }

    public void setMethods(List<MethodsDTO> methods) {
        this.methods = methods;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
