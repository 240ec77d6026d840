package com.jalrevo.module.base.entry;

/**
 * Entry of the calls that answer yes or no: {@code {"result": true}}.
 */
public class BooleanModel {

    /**
     * Stays false when nothing sets it, so a missing answer reads as no.
     */
    private boolean result;

    public boolean isResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
