/*
 * Turns any failure raised during a network call into a ServerException whose code and message
 * come from the ERROR table. It also lets registered interceptors claim such an exception before
 * normal handling. toServerException tests the throwable's type in a fixed order and wraps it with
 * the matching ERROR constant, or returns it unchanged if it already is a ServerException.
 * isIntercepted walks the shared static interceptor list in order and stops at the first one that
 * reports it handled the exception.
 */
package com.jalrevo.lib.net;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.jalrevo.lib.net.exception.ServerException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import interceptor.ServerExceptionInterceptor;

public class ExceptionHandler {

    // 拦截器列表
    public static List<ServerExceptionInterceptor> interceptors = null;

    public static ServerException toServerException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // Any HTTP status failure gets the same code as a lost connection, "1002".
            return new ServerException(ERROR.NETWORK_ERROR, throwable);//均视为网络错误
        }
        if (throwable instanceof SSLHandshakeException) {
            return new ServerException(ERROR.SSL_ERROR, throwable);
        }
        if (throwable instanceof UnknownHostException || throwable instanceof SocketException) {
            return new ServerException(ERROR.NETWORK_ERROR, throwable);
        }
        if (throwable instanceof SocketTimeoutException) {
            return new ServerException(ERROR.TIMEOUT_ERROR, throwable);
        }
        // IllegalArgumentException is grouped with the JSON errors of fastjson, org.json and Gson,
        // all becoming PARSE_ERROR with code "1001".
        if (throwable instanceof IllegalArgumentException
                || throwable instanceof JSONException
                || throwable instanceof org.json.JSONException
                || throwable instanceof JsonParseException
        ) {
            return new ServerException(ERROR.PARSE_ERROR, throwable);
        }

        // An exception that was already converted keeps its own code and message, so converting it
        // a second time changes nothing.
        if (throwable instanceof ServerException) {
            return (ServerException) throwable;
        }

        // Only unmatched types get their stack trace printed before becoming UNKNOWN with code
        // "1000".
        throwable.printStackTrace();
        return new ServerException(ERROR.UNKNOWN, throwable);
    }

    /**
     * 遍历服务器异常拦截器
     *
     * @param e 异常Model
     * @return true 已被拦截, false 未被拦截
     */
    public static boolean isIntercepted(ServerException e) {
        if (interceptors == null) {
            return false;
        }
        // List order sets priority: an interceptor placed earlier can stop later ones from ever
        // seeing the exception.
        for (ServerExceptionInterceptor interceptor : interceptors) {
            if (interceptor.intercept(e)) {
                // 若拦截器返回true，表示已经被拦截，不再向下回调。
                return true;
            }
        }
        return false;
    }

    /**
     * Each constant pairs a string code with an English user message; ServerException copies both
     * through getCode and getMesage.
     */
    public static enum ERROR {
        /**
         * 未知错误
         */
        UNKNOWN("1000", "Request failed, please try again later."),
        /**
         * 解析错误
         */
        PARSE_ERROR("1001", "Parsing failed, please try again later."),
        /**
         * 网络错误
         */
        NETWORK_ERROR("1002", "Network connection error, please try again later."),

        /**
         * 证书出错
         */
        SSL_ERROR("1004", "Certificate error, please try again later."),

        /**
         * 连接超时
         */
        TIMEOUT_ERROR("1006", "Network connection timeout, please try again later.");


        public String code;

        public String message;

        ERROR(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMesage() {
            return message;
        }
    }

}
