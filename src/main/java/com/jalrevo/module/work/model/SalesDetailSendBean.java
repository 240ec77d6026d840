/*
 * Request payload carrying a single lead id; its only constructor takes that id, so there is no
 * no-argument constructor.
 */
package com.jalrevo.module.work.model;

public class SalesDetailSendBean {

    public SalesDetailSendBean(String leadsId) {
        this.leadsId = leadsId;
    }

    private String leadsId;

    public String getLeadsId() {
        return leadsId;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
    }
}
