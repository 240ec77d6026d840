package com.jalrevo.module.work.params;

/**
 * Body of checkMsgAndOrder: the customer's phone and the code sent to it.
 */
public class CheckMsgAndOrderParams {
    /**
     * The mobile must be the same one sent in SendMsgParams, since the code was sent to that
     * phone.
     */
    private String mobile;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
