package com.jalrevo.module.home.model;

/**
 * Body of resubmit.
 */
public class ResubmitSendBean {
    /**
     * Boxed: the no-argument constructor leaves it null until set.
     */
    private Long virtualManagerId;

    public ResubmitSendBean() {
    }

    public ResubmitSendBean(Long virtualManagerId) {
        this.virtualManagerId = virtualManagerId;
    }

    public Long getVirtualManagerId() {
        return virtualManagerId;
    }

    public void setVirtualManagerId(Long virtualManagerId) {
        this.virtualManagerId = virtualManagerId;
    }
}
