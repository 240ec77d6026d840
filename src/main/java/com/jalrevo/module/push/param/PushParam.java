/*
 * Request body for the PushApi calls, carrying only the Firebase token string.
 */
package com.jalrevo.module.push.param;

public class PushParam {
    public String firebaseToken;
}
