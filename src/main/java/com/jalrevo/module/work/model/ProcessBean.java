/*
 * Carries an accept flag paired with a transfer order id; because the only constructor takes both
 * values, Java supplies no no-argument constructor, though the setters can still replace either
 * value later.
 */
package com.jalrevo.module.work.model;

public class ProcessBean {

    private Boolean accept;
    private String transferOrderId;

    public ProcessBean(Boolean accept, String transferOrderId) {
        this.accept = accept;
        this.transferOrderId = transferOrderId;
    }

    public Boolean getAccept() {
        return accept;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }
}
