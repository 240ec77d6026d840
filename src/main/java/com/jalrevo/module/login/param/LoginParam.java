/*
 * Mutable holder for login request fields; loginType defaults to PHONE_NUMBER.
 */
package com.jalrevo.module.login.param;

public class LoginParam {
    public String password;
    public String otp;
    public String account;
    public String loginType = "PHONE_NUMBER";
    public String sn;
}
