/*
 * Builds a Bundle holding each query parameter of a path as a string; null or empty input gives an
 * empty Bundle.
 */
package com.jalrevo.module.base.utils

import android.net.Uri
import android.os.Bundle

object BundleUtils {
    /**
     * 获取Bundle
     * @param plz path
     * @return Bundle对象
     */
    fun getBundle(plz: String?): Bundle {

        val bundle = Bundle()
        if (plz.isNullOrEmpty()) {
            return bundle
        }

        val uri: Uri = Uri.parse(plz)
        for (key in uri.queryParameterNames) {
            // A repeated key keeps only its first decoded value, so "x?a=1&a=2" stores a="1".
            bundle.putString(key, uri.getQueryParameter(key))
        }
        return bundle
    }
}
