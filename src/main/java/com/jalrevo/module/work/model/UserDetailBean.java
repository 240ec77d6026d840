/*
 * Carries one nullable staff status code; getStaffStatus returns null until setStaffStatus is
 * called.
 */
package com.jalrevo.module.work.model;

public class UserDetailBean {
    private Integer staffStatus;

    public Integer getStaffStatus() {
        return this.staffStatus;
    }

    public void setStaffStatus(Integer staffStatus) {
        this.staffStatus = staffStatus;
    }
}
