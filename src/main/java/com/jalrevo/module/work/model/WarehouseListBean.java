package com.jalrevo.module.work.model;

/**
 * A warehouse that POS devices are delivered from.
 */
public class WarehouseListBean {
    private String warehouseNo;
    private String warehouseName;

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
