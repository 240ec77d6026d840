package com.jalrevo.module.work.model;

/**
 * Body of the after-sales lead detail on the new host.
 */
public class RecordNewDetailBean {
    /**
     * resourceId is the only field sent, and it is kept as a String.
     */
    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
