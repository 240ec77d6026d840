package com.jalrevo.module.home.model;

/**
 * Entry of countUnclick: the number of notifications not yet opened.
 */
public class MsgNumBean {
    /**
     * Boxed: null when the entry has no count, and unboxing it then throws.
     */
    private Integer result;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
