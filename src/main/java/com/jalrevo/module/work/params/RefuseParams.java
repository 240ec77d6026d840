/*
 * Pairs a resource id with refuse reason text. Both start as null, are set only through the
 * setters, and are never checked for empty values.
 */
package com.jalrevo.module.work.params;

public class RefuseParams {
    private String refuseReason;
    private String resourceId;

    public String getRefuseReason() {
        return this.refuseReason;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
