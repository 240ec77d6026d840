/*
 * Unchecked exception carrying a string code and message, built either from an
 * ExceptionHandler.ERROR constant plus its cause or from a raw code and message.
 */
package com.jalrevo.lib.net.exception;

import com.jalrevo.lib.net.ExceptionHandler;

public class ServerException extends RuntimeException {

    public String code;

    public String message;

    public Throwable throwable;


    public ServerException(ExceptionHandler.ERROR error, Throwable throwable) {
        super(throwable);
        this.code = error.getCode();
        this.message = error.getMesage();
        this.throwable = throwable;
    }

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        // With no cause given, throwable refers to this exception itself.
        this.throwable = this;
    }
}
