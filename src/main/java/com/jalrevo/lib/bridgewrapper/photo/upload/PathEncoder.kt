package com.jalrevo.lib.bridgewrapper.photo.upload

import java.net.URLEncoder

/** URL encoding as S3 signs it: spaces as %20, `*` as %2A, `~` kept; in a [path] the slashes are kept too. */
object PathEncoder {
    @JvmStatic
    fun urlEncode(value: String, path: Boolean): String {
        // For example, "a b*~" becomes "a%20b%2A~". A literal + is already %2B at this point, so
        // only spaces turn into %20.
        var encoded = URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
        if (path) encoded = encoded.replace("%2F", "/")
        return encoded
    }
}
