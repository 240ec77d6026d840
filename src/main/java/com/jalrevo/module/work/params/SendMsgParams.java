package com.jalrevo.module.work.params;

/**
 * Body of checkBvnAndSendMsg: the phone that gets the code.
 */
public class SendMsgParams {
    /**
     * The only field sent.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
