/*
 * Pairs an express number with an extract id. The constructor, the class's only one, takes both
 * values up front, and the setters can replace either later; neither value is checked for null or
 * empty.
 */
package com.jalrevo.module.work.model;

public class UpdateExpressNoBean {
    private String expressNo;
    private String extractId;

    public UpdateExpressNoBean(String expressNo, String extractId) {
        this.expressNo = expressNo;
        this.extractId = extractId;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    public String getExtractId() {
        return this.extractId;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExtractId(String extractId) {
        this.extractId = extractId;
    }
}
