/*
 * Defines an unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.jalrevo.module.base.widget.common;

public class WheelViewException extends RuntimeException {
    public WheelViewException() {
    }

    public WheelViewException(String message) {
        super(message);
    }

    public WheelViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public WheelViewException(Throwable cause) {
        super(cause);
    }
}
