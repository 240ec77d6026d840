package com.jalrevo.module.base.api.location.model;

/** A device fix and the address the server found for it. */
public class LocationBean {
    /**
     * Primitive fields: an unset lat or lng reads 0.0 and success reads false, never null.
     */
    private double lat;
    private double lng;
    private String address;
    private boolean success;
    private String msg;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
