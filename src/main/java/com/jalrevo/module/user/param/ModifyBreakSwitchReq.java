/*
 * Holds one nullable Integer break status, given at construction and readable or replaceable
 * through its getter and setter.
 */
package com.jalrevo.module.user.param;

public class ModifyBreakSwitchReq{
    private Integer breakStatus;

    public ModifyBreakSwitchReq(Integer breakStatus) {
        this.breakStatus = breakStatus;
    }

    public Integer getBreakStatus() {
        return breakStatus;
    }

    public void setBreakStatus(Integer breakStatus) {
        this.breakStatus = breakStatus;
    }
}
