/*
 * Start and end markers for each network-call stage: DNS, connect, TLS, request and response
 * headers and bodies, and the whole call.
 */
package com.jalrevo.module.main.module;

public enum NetType {
    DNS_START,
    DNS_END,
    CONNECT_START,
    CONNECT_END,
    TLS_START,
    TLS_END,
    REQUEST_HEADER_START,
    REQUEST_HEADER_END,
    REQUEST_BODY_START,
    REQUEST_BODY_END,
    RESPONSE_HEADER_START,
    RESPONSE_HEADER_END,
    RESPONSE_BODY_START,
    RESPONSE_BODY_END,
    CALL_START,
    CALL_END
}
