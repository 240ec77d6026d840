package com.jalrevo.module.work.model;

/**
 * Entry of qrCode: the text of the staff member's binding QR code.
 */
public class QrCodeBean {
    /**
     * Neither field has a default, so both are null when the entry leaves them out.
     */
    private String result;
    private String token;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
