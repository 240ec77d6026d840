package oa

/**
 * Timestamps (ms) of one network call's phases, gathered by ReportNetwork; 0 when a phase did not
 * happen (e.g. no DNS look-up on a reused connection).
 */
class NetTimeRecord {
    var url: String? = null
    /**
     * A phase lasts its end minus its start; for example, dnsEnd 1500 minus dnsStart 1480 gives 20
     * ms. Check for 0 first.
     */
    var callStart: Long = 0
    var callEnd: Long = 0
    var dnsStart: Long = 0
    var dnsEnd: Long = 0
    var connectStart: Long = 0
    var connectEnd: Long = 0
    var tlsStart: Long = 0
    var tlsEnd: Long = 0
    var requestHeaderStart: Long = 0
    var requestHeaderEnd: Long = 0
    var requestBodyStart: Long = 0
    var requestBodyEnd: Long = 0
    var responseHeaderStart: Long = 0
    var responseHeaderEnd: Long = 0
    var responseBodyStart: Long = 0
    var responseBodyEnd: Long = 0
}
