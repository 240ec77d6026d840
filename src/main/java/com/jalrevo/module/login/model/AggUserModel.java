package com.jalrevo.module.login.model;

/**
 * The signed-in user of the aggregate login; the app keeps its token.
 */
public class AggUserModel {
    /**
     * Null until set; an entry without a token leaves it null.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
