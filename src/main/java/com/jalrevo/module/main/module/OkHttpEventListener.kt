package com.jalrevo.module.main.module

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Feeds the timing checkpoints of every call of the app's client to [ReportNetwork], keyed by the
 * call, which reports the finished call.
 */
class OkHttpEventListener : EventListener() {

    private fun mark(call: Call, type: NetType, url: String? = null) {
        // Keyed by the call's hash code, so every checkpoint of one call lands in one record.
        // Times are wall-clock milliseconds.
        ReportNetwork.setTime(call.hashCode(), type, System.currentTimeMillis(), url)
    }

    /**
     * Only the start passes the URL; later checkpoints find it through the same key.
     */
    override fun callStart(call: Call) = mark(call, NetType.CALL_START, call.request().url.toString())

    /**
     * OkHttp reports DNS and connect events only for a new connection. A call on a pooled
     * connection has no DNS or connect marks.
     */
    override fun dnsStart(call: Call, domainName: String) = mark(call, NetType.DNS_START)

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) = mark(call, NetType.DNS_END)

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        mark(call, NetType.CONNECT_START)

    /**
     * Reported only for HTTPS connections; plain HTTP calls have no TLS marks.
     */
    override fun secureConnectStart(call: Call) = mark(call, NetType.TLS_START)

    override fun secureConnectEnd(call: Call, handshake: Handshake?) = mark(call, NetType.TLS_END)

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) =
        mark(call, NetType.CONNECT_END)

    override fun requestHeadersStart(call: Call) = mark(call, NetType.REQUEST_HEADER_START)

    override fun requestHeadersEnd(call: Call, request: Request) = mark(call, NetType.REQUEST_HEADER_END)

    override fun requestBodyStart(call: Call) = mark(call, NetType.REQUEST_BODY_START)

    override fun requestBodyEnd(call: Call, byteCount: Long) = mark(call, NetType.REQUEST_BODY_END)

    override fun responseHeadersStart(call: Call) = mark(call, NetType.RESPONSE_HEADER_START)

    override fun responseHeadersEnd(call: Call, response: Response) = mark(call, NetType.RESPONSE_HEADER_END)

    override fun responseBodyStart(call: Call) = mark(call, NetType.RESPONSE_BODY_START)

    override fun responseBodyEnd(call: Call, byteCount: Long) = mark(call, NetType.RESPONSE_BODY_END)

    override fun callEnd(call: Call) = mark(call, NetType.CALL_END)

    /**
     * A failed call is also marked CALL_END, so its record ends either way; failure and success
     * are not told apart by type.
     */
    override fun callFailed(call: Call, ioe: java.io.IOException) = mark(call, NetType.CALL_END)
}
