/*
 * Collects timestamps for each network call in a map keyed by an int hash code, then reports them
 * as one Firebase Performance trace named net_time when the call ends. setTime is the entry point:
 * CALL_START creates the record, later event types each fill one field, and CALL_END stamps the
 * end, calls uploadData and removes the entry. Both methods are synchronized on the object, so the
 * shared map and trace building are used by one call at a time.
 */
package com.jalrevo.module.main.module

import com.google.firebase.perf.FirebasePerformance
import oa.NetTimeRecord

object ReportNetwork {

    /**
     * Holds only calls that have seen CALL_START but not CALL_END. A hash code reused before
     * CALL_END has its record replaced.
     */
    private val reportNetworkTimeMap = HashMap<Int,NetTimeRecord>()

    /**
     * Turns a finished record into trace attributes and metrics. Each metric is end minus start,
     * so a phase with both stamps at 0 gives 0, while a start with no end, such as tlsStart 500
     * and tlsEnd 0, gives -500.
     */
    @Synchronized
    private fun uploadData(netTimeRecord: NetTimeRecord) {
        val performance = FirebasePerformance.getInstance()
        val trace = performance.newTrace("net_time")
        trace.start()
        trace.putAttribute("url", netTimeRecord.url)
        // A zero-length DNS phase is reported as dns_cache true; for example dnsStart 100 and
        // dnsEnd 100 give true. The connect_cache attribute uses the same test.
        trace.putAttribute("dns_cache", (netTimeRecord.dnsEnd - netTimeRecord.dnsStart == 0L).toString())
        trace.putAttribute("connect_cache", (netTimeRecord.connectEnd - netTimeRecord.connectStart == 0L).toString())
        trace.putMetric("dns_time", (netTimeRecord.dnsEnd - netTimeRecord.dnsStart))
        // error starts as false, and each check below can only set it to true, so any one negative
        // metric marks the whole trace.
        trace.putAttribute("error", "false")
        if(trace.getLongMetric("dns_time")<0L){
            trace.putAttribute("error", "true")
        }

        trace.putMetric("connect_time", (netTimeRecord.connectEnd - netTimeRecord.connectStart))
        if(trace.getLongMetric("connect_time")<0L){
            trace.putAttribute("error", "true")
        }

        trace.putMetric("tls_time", (netTimeRecord.tlsEnd - netTimeRecord.tlsStart))
        if(trace.getLongMetric("tls_time")<0L){
            trace.putAttribute("error", "true")
        }

        // Header and body durations are summed, so a body whose two stamps are both 0 adds
        // nothing.
        trace.putMetric("request_time",
            netTimeRecord.requestHeaderEnd - netTimeRecord.requestHeaderStart +
                    (netTimeRecord.requestBodyEnd - netTimeRecord.requestBodyStart))
        if(trace.getLongMetric("request_time")<0L){
            trace.putAttribute("error", "true")
        }

        trace.putMetric(
            "response_time",
            netTimeRecord.responseHeaderEnd - netTimeRecord.responseHeaderStart +
                    (netTimeRecord.responseBodyEnd - netTimeRecord.responseBodyStart))
        if(trace.getLongMetric("response_time")<0L){
            trace.putAttribute("error", "true")
        }

        // If either body stamp is 0, latency is measured from requestHeaderEnd, so
        // requestHeaderEnd 200 and responseHeaderStart 350 give 150. Otherwise it is measured from
        // requestBodyEnd.
        if(netTimeRecord.requestBodyEnd==0L||netTimeRecord.requestBodyStart==0L){
            trace.putMetric("latency_time", netTimeRecord.responseHeaderStart - netTimeRecord.requestHeaderEnd)
        } else {
            trace.putMetric("latency_time", netTimeRecord.responseHeaderStart - netTimeRecord.requestBodyEnd)
        }
        if(trace.getLongMetric("latency_time")<0L){
            trace.putAttribute("error", "true")
        }

        trace.putMetric("total_time", (netTimeRecord.callEnd - netTimeRecord.callStart))
        if(trace.getLongMetric("total_time")<0L){
            trace.putAttribute("error", "true")
        }
        trace.stop()
    }

    /**
     * Every event other than CALL_START is stored only if a record for the hash code already
     * exists. Events that arrive before CALL_START or after CALL_END are dropped without notice.
     */
    @Synchronized
    fun setTime(hashcode: Int, type: NetType, time: Long, url: String? = null){
        when(type){
            NetType.CALL_START -> {
                reportNetworkTimeMap[hashcode] = NetTimeRecord().also {
                    it.callStart = time
                    it.url = url
                }
            }
            NetType.DNS_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    dnsStart = time
                }
            }
            NetType.DNS_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    dnsEnd = time
                }
            }
            NetType.CONNECT_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    connectStart = time
                }
            }
            NetType.CONNECT_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    connectEnd = time
                }
            }
            NetType.TLS_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    tlsStart = time
                }
            }
            NetType.TLS_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    tlsEnd = time
                }
            }
            NetType.REQUEST_HEADER_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    requestHeaderStart = time
                }
            }
            NetType.REQUEST_HEADER_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    requestHeaderEnd = time
                }
            }
            NetType.REQUEST_BODY_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    requestBodyStart = time
                }
            }
            NetType.REQUEST_BODY_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    requestBodyEnd = time
                }
            }
            NetType.RESPONSE_HEADER_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    responseHeaderStart = time
                }
            }
            NetType.RESPONSE_HEADER_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    responseHeaderEnd = time
                }
            }
            NetType.RESPONSE_BODY_START -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    responseBodyStart = time
                }
            }
            NetType.RESPONSE_BODY_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    responseBodyEnd = time
                }
            }
            NetType.CALL_END -> {
                reportNetworkTimeMap[hashcode]?.apply {
                    callEnd = time
                    // The record is uploaded before it is removed. A CALL_END with no record
                    // uploads nothing, and the remove does nothing.
                    uploadData(this)
                }
                reportNetworkTimeMap.remove(hashcode)
            }
            else -> {
            }
        }
    }
}
