/*
 * One shared BaseHttpClient, built on the first getInstance call. The JVM initializes the holder
 * class once, even under concurrent calls.
 */
package com.jalrevo.module.base.http;

import v7.BaseHttpClient;

public class HttpClient extends BaseHttpClient {

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static final HttpClient instance = new HttpClient();
    }
}
