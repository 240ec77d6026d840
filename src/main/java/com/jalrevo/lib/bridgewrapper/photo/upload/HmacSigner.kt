package com.jalrevo.lib.bridgewrapper.photo.upload

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** One HMAC step of the S3 request signature (AWS Signature Version 4). */
object HmacSigner {
    @JvmStatic
    fun sign(data: String, key: ByteArray, algorithm: String): ByteArray {
        // A new Mac is made on each call, because a Mac instance holds state and is not
        // thread-safe.
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8))
    }
}
