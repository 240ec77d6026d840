/*
 * Holds an integer approval status and a reject reason string. Both stay null until their setters
 * run, and no status values are listed or checked in this class.
 */
package com.jalrevo.module.work.model;

public class ValidateBvnByOtpBean {
    private Integer approvalStatus;
    private String rejectReason;

    public Integer getApprovalStatus() {
        return this.approvalStatus;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
