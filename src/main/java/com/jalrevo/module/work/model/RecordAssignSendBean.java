/*
 * Pairs a bdUserId with a resourceId, both required by the only constructor so Java generates no
 * no-argument constructor; the setters can change either value after construction.
 */
package com.jalrevo.module.work.model;

public class RecordAssignSendBean {

    private String bdUserId;
    private String resourceId;

    public RecordAssignSendBean(String bdUserId, String resourceId) {
        this.bdUserId = bdUserId;
        this.resourceId = resourceId;
    }

    public String getBdUserId() {
        return bdUserId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setBdUserId(String bdUserId) {
        this.bdUserId = bdUserId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
