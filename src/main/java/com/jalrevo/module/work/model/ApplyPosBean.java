/*
 * Holds six String values for one device request, set one at a time through setters and all null
 * until set.
 */
package com.jalrevo.module.work.model;

/**
 * Inherits identity equality from Object, so two requests with identical values are not equal.
 */
public class ApplyPosBean {

    private String applyDeviceType;
    private String expressNo;
    private String extractType;
    /**
     * Stored as a String, not a number, so any numeric use needs parsing and must handle null or
     * non-numeric text.
     */
    private String number;
    private String remark;
    private String warehouseNo;

    public String getApplyDeviceType() {
        return this.applyDeviceType;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    public String getExtractType() {
        return this.extractType;
    }

    public String getNumber() {
        return this.number;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getWarehouseNo() {
        return this.warehouseNo;
    }

    public void setApplyDeviceType(String applyDeviceType) {
        this.applyDeviceType = applyDeviceType;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExtractType(String extractType) {
        this.extractType = extractType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }
}
