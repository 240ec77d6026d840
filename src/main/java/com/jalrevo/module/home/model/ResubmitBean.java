package com.jalrevo.module.home.model;

/**
 * Entry of resubmit: true when the rejected application went back to review.
 */
public class ResubmitBean {
    /**
     * Boxed: null when the entry has no result, so check before unboxing.
     */
    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
