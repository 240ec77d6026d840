/*
 * Holds a user's staff status as a boxed Integer, null when unset.
 */
package com.jalrevo.module.home.model;

public class UserDetailBean {

    private Integer staffStatus;

    public Integer getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(Integer staffStatus) {
        this.staffStatus = staffStatus;
    }
}
