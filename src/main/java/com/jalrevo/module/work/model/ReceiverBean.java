/*
 * Pairs a receiver string with a bizType integer, both set by the only constructor so no
 * no-argument form exists; the setters can overwrite either value afterwards.
 */
package com.jalrevo.module.work.model;

public class ReceiverBean {

    private String receiver;
    private Integer bizType;

    public ReceiverBean(String receiver, Integer bizType) {
        this.receiver = receiver;
        this.bizType = bizType;
    }

    public Integer getBizType() {
        return bizType;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
