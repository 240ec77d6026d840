package com.jalrevo.module.work.params;

/**
 * Body of accepting an after-sales lead.
 */
public class AcceptParams {
    /**
     * The only field sent when accepting.
     */
    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
