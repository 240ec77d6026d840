package com.jalrevo.lib.webview.cache.util

import java.security.MessageDigest

/** The hash under which a request's response is cached in memory (one class for the bare `hashing.UrlHasher`). */
object UrlHasher {
    /** The URL without its fragment, scheme and host in lower case. */
    @JvmStatic
    fun normalize(url: String): String {
        // The fragment is dropped so "a.html#top" and "a.html" share one hash.
        val noFragment = url.substringBefore('#').trim()
        val schemeEnd = noFragment.indexOf("://")
        // With no "://", the trimmed text is returned and nothing is lower-cased.
        if (schemeEnd < 0) return noFragment
        val hostEnd = noFragment.indexOf('/', schemeEnd + 3).let { if (it < 0) noFragment.length else it }
        return noFragment.substring(0, hostEnd).lowercase() + noFragment.substring(hostEnd)
    }

    /** The bytes in lower-case hex. */
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** MD5 of the text, in hex. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
